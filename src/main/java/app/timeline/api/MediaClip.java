/*
 * Bean-style contract for a clip on a timeline track, with paired setters and getters for every
 * property. These cover identity and labels, a track index and a position index, and start and end
 * times. They also cover trim-in and trim-out points, duration, a double speed, a source file
 * path, width and height, a float matrix array and a free tag. All time values are longs.
 */
package app.timeline.api;

public interface MediaClip {
    void setId(String id);
    String getId();
    void setTitle(String title);
    String getTitle();

    void setType(String type);
    String getType();

    void setName(String name);
    String getName();

    void setTrackIndex(int index);
    int getTrackIndex();

    void setIndex(int index);
    int getIndex();

    void setStartTime(long time);
    long getStartTime();

    void setEndTime(long time);
    long getEndTime();

    void setTrimIn(long trimIn);
    long getTrimIn();

    void setTrimOut(long trimOut);
    long getTrimOut();

    void setDuration(long duration);
    long getDuration();

    void setSpeed(double speed);
    double getSpeed();

    void setFilePath(String filePath);
    String getFilePath();

    void setTag(Object tag);
    Object getTag();

    void setWidth(int width);
    int getWidth();

    void setHeight(int height);
    int getHeight();

    void setMatrix(float[] matrix);
    float[] getMatrix();

}
