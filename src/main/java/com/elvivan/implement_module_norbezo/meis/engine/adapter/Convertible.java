package com.elvivan.implement_module_norbezo.meis.engine.adapter;

/**
 * Converts between the two forms of the editing data: a local item (saved with the project) gives
 * its timeline bean (toBean), a timeline bean gives its local item (toLocal). Each class converts
 * one way and overrides that method.
 */
public interface Convertible<T> {
    default T toBean() {
        throw new UnsupportedOperationException(getClass().getName() + " converts to a local item, not to a bean");
    }

    default T toLocal() {
        throw new UnsupportedOperationException(getClass().getName() + " converts to a bean, not to a local item");
    }
}
