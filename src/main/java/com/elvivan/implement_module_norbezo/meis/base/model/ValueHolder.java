/*
 * Wraps a single value, possibly null, set once in the constructor, for delivery through
 * onDataLoaded.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

public class ValueHolder<T> {
    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
