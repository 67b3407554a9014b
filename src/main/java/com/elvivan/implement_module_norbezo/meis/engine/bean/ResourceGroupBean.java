package com.elvivan.implement_module_norbezo.meis.engine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of resources of one id on the timeline, each entry typed and switched on or off.
 */
public class ResourceGroupBean {
    private final String resourceId;
    private final List<Entry> entries = new ArrayList<>();

    public ResourceGroupBean(String resourceId) {
        this.resourceId = resourceId;
    }

    public void addEntry(Entry entry) {
        entries.add(entry);
    }

    public static class Entry {
        private final String type;
        private final String value;
        private final boolean enabled;

        public Entry(String type, String value, boolean enabled) {
            this.type = type;
            this.value = value;
            this.enabled = enabled;
        }
    }
}
