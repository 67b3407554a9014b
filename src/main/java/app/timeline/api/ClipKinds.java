/*
 * Integer clip-kind codes, kept in a nested constants class.
 */
package app.timeline.api;

/**
 * 素材类型
 */
public interface ClipKinds {

    public static class ClipKindValues {
        public static final int VIDEO = 0;
        public static final int IMAGE = 1;
    }

}
