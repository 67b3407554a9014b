/*
 * Predicate over a string list at an index, returning true or false.
 */
package app.richtext.callbacks;

import java.util.List;

public interface ListItemFilter {
    boolean test(List<String> items, int index);
}
