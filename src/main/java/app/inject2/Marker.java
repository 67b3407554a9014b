/*
 * Empty interface: implementing it adds a type but no methods.
 */
package app.inject2;

public interface Marker {}
