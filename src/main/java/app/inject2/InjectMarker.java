/*
 * Empty subtype of Marker, so every implementer is also a Marker.
 */
package app.inject2;

public interface InjectMarker extends Marker{}
