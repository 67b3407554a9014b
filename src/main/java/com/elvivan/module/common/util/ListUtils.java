package com.elvivan.module.common.util;

import java.util.List;

/**
 * 列表辅助.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Cuts the list in place to its first maxSize items; a shorter list is left as it is.
     */
    public static <T> void limit(List<T> list, int maxSize) {
        if (list != null && list.size() > maxSize) {
            list.subList(maxSize, list.size()).clear();
        }
    }
}
