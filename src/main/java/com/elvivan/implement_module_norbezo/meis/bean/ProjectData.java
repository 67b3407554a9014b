/*
 * Keeps the editing project's state in one process-wide instance: clips, stickers, markers,
 * bookmarks, captions, pending captions, filters, tags and paths, plus counters such as total
 * duration and playhead position. Both static accessors return the same static field. Plain
 * getters and setters hand out and store the live lists, while getStickers and the copy methods
 * return new lists of cloned elements. reset empties the timeline lists and zeroes the counters,
 * but leaves the other fields as they are.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import java.util.ArrayList;
import java.util.List;

public class ProjectData {

    private static ProjectData instance = null;
    /**
     * Stickers and markers start null, unlike the other lists, so getRawStickers and getMarkers
     * return null until their setters run.
     */
    private List<Sticker> stickers;
    private List<Marker> markers;
    private ArrayList<Marker> bookmarks = new ArrayList<>();
    private ArrayList<BackgroundConfig> captions = new ArrayList<>();
    private long totalDuration = 0;
    private BackgroundConfig background;
    private ArrayList<String> paths;
    private long timestamp = 0;
    private ArrayList<String> tags = new ArrayList<>();
    private ArrayList<BackgroundConfig> pendingCaptions = new ArrayList<>();
    private ArrayList<TextStyleInfo> filters = new ArrayList<>();
    private ArrayList<Clip> clips = new ArrayList<>();
    private int selectedIndex = 0;
    private int playheadPosition = 0;
    private int version;

    private ProjectData() {
        totalDuration = 0;
    }

    public static ProjectData getInstance() {
        // This accessor checks and creates the instance without taking a lock;
        // getInstanceSynchronized is the variant that locks.
        if (instance == null) {
            instance = new ProjectData();
        }
        return instance;
    }

    public static ProjectData getInstanceSynchronized() {
        if (instance == null) {
            // The null check is repeated inside the class lock, so if two threads both saw null
            // outside it, the first thread in creates the instance and the second returns that
            // same one.
            synchronized (ProjectData.class) {
                if (instance == null) {
                    instance = new ProjectData();
                }
            }
        }
        return instance;
    }

    // Deep copy
    public List<Sticker> getStickers() {
        // A null sticker list gives a fresh empty list, and null elements are skipped, so the
        // result can be shorter than the stored list: for example, [a, null, b] gives copies of a
        // and b only.
        if (stickers == null) {
            return new ArrayList<>();
        }

        List<Sticker> result = new ArrayList<>();
        for (int i = 0; i < stickers.size(); i++) {
            Sticker item = stickers.get(i);
            if (item != null) {
                result.add(item.clone());
            }
        }

        return result;
    }

    // Deep copy
    public List<Marker> copyMarkers() {
        // markers starts null and is set only by setMarkers; an empty new list is returned until
        // then. Unlike getStickers, a null element throws here.
        if (markers == null) {
            return new ArrayList<>();
        }
        List<Marker> result = new ArrayList<>();
        for (Marker marker : markers) {
            result.add(marker.clone());
        }
        return result;
    }

    // Deep copy
    public ArrayList<BackgroundConfig> copyCaptions() {
        // Iterates the stored list directly, so it throws if setCaptions was given null or if an
        // entry is null; copyBookmarks, copyFilters and copyClips behave the same way.
        ArrayList<BackgroundConfig> result = new ArrayList<>();
        for (BackgroundConfig caption : captions) {
            result.add(caption.clone());
        }
        return result;
    }

    // Deep copy
    public ArrayList<Marker> copyBookmarks() {
        ArrayList<Marker> result = new ArrayList<>();
        for (Marker bookmark : bookmarks) {
            result.add(bookmark.clone());
        }
        return result;
    }

    // Deep copy
    public ArrayList<TextStyleInfo> copyFilters() {
        ArrayList<TextStyleInfo> result = new ArrayList<>();
        for (TextStyleInfo filter : filters) {
            result.add(filter.clone());
        }
        return result;
    }

    public void reset() {
        // Clears the lists in place rather than replacing them, so any list taken earlier from a
        // getter, or passed to a setter, is emptied too.
        bookmarks.clear();
        clearPendingCaptions();
        captions.clear();
        filters.clear();
        // Only clips is null-checked here; bookmarks, pendingCaptions, captions and filters must
        // be non-null, or reset throws.
        if (clips != null) {
            clips.clear();
        }
        // Stickers, markers, background, paths, tags, timestamp and version are not touched.
        selectedIndex = 0;
        playheadPosition = 0;
        totalDuration = 0;
    }

    // Deep copy
    public ArrayList<Clip> copyClips() {
        ArrayList<Clip> result = new ArrayList<>();
        for (Clip clip : clips) {
            result.add(clip.clone());
        }
        return result;
    }

    public ArrayList<String> getPaths() {
        // Returns the stored list itself, or null until setPaths runs; as with the other list
        // getters, changes made to the result change the project.
        return paths;
    }

    public void setClips(ArrayList<Clip> clips) {
        // Stores the caller's list without copying it, so later edits by the caller appear in the
        // project; the other list setters work the same way.
        this.clips = clips;
    }

    public int getVersion() {
        return version;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    public void setBookmarks(ArrayList<Marker> bookmarks) {
        this.bookmarks = bookmarks;
    }

    public void setBackground(BackgroundConfig background) {
        this.background = background;
    }

    public ArrayList<Marker> getBookmarks() {
        return bookmarks;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setPlayheadPosition(int playheadPosition) {
        this.playheadPosition = playheadPosition;
    }

    public ArrayList<Clip> getClips() {
        return clips;
    }

    public ArrayList<BackgroundConfig> getCaptions() {
        return captions;
    }

    public int getPlayheadPosition() {
        return playheadPosition;
    }

    public void setCaptions(ArrayList<BackgroundConfig> captions) {
        this.captions = captions;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }

    public ArrayList<TextStyleInfo> getFilters() {
        return filters;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public List<Sticker> getRawStickers() {
        return stickers;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public BackgroundConfig getBackground() {
        return background;
    }

    public void setMarkers(List<Marker> markers) {
        this.markers = markers;
    }

    public ArrayList<BackgroundConfig> getPendingCaptions() {
        // Pending captions are kept in a list apart from captions; clearPendingCaptions empties
        // this list in place, and reset calls it.
        return pendingCaptions;
    }

    public void clearPendingCaptions() {
        pendingCaptions.clear();
    }

    public void setFilters(ArrayList<TextStyleInfo> filters) {
        this.filters = filters;
    }

    public void setPendingCaptions(ArrayList<BackgroundConfig> pendingCaptions) {
        this.pendingCaptions = pendingCaptions;
    }
}
