/* Replacement for the cafconvertor's GifFrameSequence (the members AnimatedCafConverter calls), kept in stubs/:
   steps through the GIF's frames, which GifDecoder drew. */
package com.veltatix.cafconvertor.gifdecoder;

import android.graphics.Bitmap;

import java.util.List;

public class GifFrameSequence {

    private final List<Bitmap> frames;
    private final int[] delays;
    private int frameIndex = -1;
    private Bitmap currentFrame;

    GifFrameSequence(List<Bitmap> frames, int[] delays) {
        this.frames = frames;
        this.delays = delays;
    }

    int getFrameCount() {
        return delays.length;
    }

    Bitmap getCurrentFrame() {
        return currentFrame;
    }

    public void resetFrameIndex() {
        frameIndex = -1;
    }

    /** Moves to the next frame, back to the first after the last. */
    public void advance() {
        frameIndex = (frameIndex + 1) % delays.length;
    }

    /** The frame at the current index, as a bitmap of its own. */
    public Bitmap getNextFrame() {
        if (frameIndex < 0) {
            return null;
        }
        currentFrame = frames.get(frameIndex).copy(Bitmap.Config.ARGB_8888, false);
        return currentFrame;
    }

    /** The delay of frame i, in ms. */
    public int getDelay(int i) {
        return i >= 0 && i < delays.length ? delays[i] : 0;
    }
}
