/*
 * A mutable pair of strings, name and value, held in public fields.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

public class StringPair {
    public String name;
    public String value;
}
