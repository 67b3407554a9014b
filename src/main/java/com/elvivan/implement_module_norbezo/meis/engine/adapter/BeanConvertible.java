package com.elvivan.implement_module_norbezo.meis.engine.adapter;

/**
 * A local item that gives its timeline bean.
 */
public interface BeanConvertible<T> {
    T toBean();
}
