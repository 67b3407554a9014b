/* Replacement for the cafconvertor's GifFrameSequence (the members AnimatedCafConverter calls), kept in stubs/:
   steps through the GIF's frames, drawing each with android.graphics.Movie at the frame's start time. */
package com.veltatix.cafconvertor.gifdecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

public class GifFrameSequence {

    private final Movie movie;
    private final int[] delays;
    private int frameIndex = -1;
    private Bitmap currentFrame;

    GifFrameSequence(Movie movie, int[] delays) {
        this.movie = movie;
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

    /** The frame at the current index, drawn into a new bitmap. */
    public Bitmap getNextFrame() {
        if (frameIndex < 0 || movie.width() <= 0 || movie.height() <= 0) {
            return null;
        }
        int time = 0;
        for (int i = 0; i < frameIndex; i++) {
            time += delays[i];
        }
        Bitmap frame = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
        movie.setTime(time);
        movie.draw(new Canvas(frame), 0, 0);
        currentFrame = frame;
        return frame;
    }

    /** The delay of frame i, in ms. */
    public int getDelay(int i) {
        return i >= 0 && i < delays.length ? delays[i] : 0;
    }
}
