/* Stand-in for the Meishe video SDK (not rebuilt): NvsTrack, the clips of one track, kept in order and laid end to
   end from time 0. */
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTrack {
    final List<NvsClip> clips = new ArrayList<>();

    NvsTrack() {
    }

    public int getClipCount() {
        return clips.size();
    }

    public long getDuration() {
        return clips.isEmpty() ? 0 : clips.get(clips.size() - 1).outPoint;
    }

    public boolean removeClip(int clipIndex, boolean keepSpace) {
        if (clipIndex < 0 || clipIndex >= clips.size()) {
            return false;
        }
        clips.remove(clipIndex);
        layOut();
        return true;
    }

    public boolean removeAllClips() {
        clips.clear();
        return true;
    }

    NvsClip clipAt(int clipIndex) {
        return clipIndex >= 0 && clipIndex < clips.size() ? clips.get(clipIndex) : null;
    }

    <C extends NvsClip> C add(int index, C clip) {
        clips.add(Math.max(0, Math.min(index, clips.size())), clip);
        layOut();
        return clip;
    }

    void layOut() {
        long position = 0;
        for (NvsClip clip : clips) {
            clip.inPoint = position;
            position += clip.getTrimOut() - clip.getTrimIn();
            clip.outPoint = position;
        }
    }

    /** Length given to a clip appended without trim points: the file's duration as far as it can be read. */
    static long fileDuration(String filePath) {
        NvsAVFileInfo info = NvsAVFileInfo.read(filePath);
        return info == null ? 0 : info.getDuration();
    }
}
