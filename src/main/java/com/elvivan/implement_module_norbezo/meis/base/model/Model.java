/*
 * Contract for a model, with a single initialize step.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

public interface Model {
    void initialize();
}
