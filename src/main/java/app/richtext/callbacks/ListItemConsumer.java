/*
 * Callback given a list of strings and an index into that list.
 */
package app.richtext.callbacks;

import java.util.List;

public interface ListItemConsumer {
    void apply(List<String> list, int index);
}
