/*
 * Mutable data holder for a template: label, name and locale strings, version and priority
 * numbers, and an ordered list of TemplateSection entries. Each section carries a heading, a body,
 * numeric type and level values, and a list of MakeupMaterial items. No method validates or copies
 * anything: setters store references as given and getters return them, so lists passed in stay
 * shared with the caller. Fields never set read as null for strings and lists and zero for
 * numbers.
 */
package app.model2;

import app.callback3.MakeupMaterial;
import java.util.List;

public class TemplateDefinition {

    private String label;
    private String name;
    private String locale;
    private int version;
    private int priority;
    private List<TemplateSection> sections;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public int getPriority() {
        return priority;
    }

    public String getName() {
        return name;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * The argument is stored as the sections list itself, so later changes the caller makes to it
     * show through getSections.
     */
    public void setSections(List<TemplateSection> options) {
        this.sections = options;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<TemplateSection> getSections() {
        return sections;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Static nested class, so sections can be built without any enclosing TemplateDefinition
     * instance.
     */
    public static class TemplateSection {

        private String heading;
        private String body;
        private List<MakeupMaterial> items;
        private int type;
        private int level;

        /**
         * Stores the caller's list itself; null is accepted and returned unchanged by getItems.
         */
        public void setItems(List<MakeupMaterial> items) {
            this.items = items;
        }

        public List<MakeupMaterial> getItems() {
            return items;
        }

        public int getType() {
            return type;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getBody() {
            return body;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }
    }
}
