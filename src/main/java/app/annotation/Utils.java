/*
 * Holds no members; the private constructor and final modifier prevent instances and subclasses.
 */
package app.annotation;

public final class Utils {
	private Utils() { }
}
