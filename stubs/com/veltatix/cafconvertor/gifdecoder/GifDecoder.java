/* Replacement for the cafconvertor's GifDecoder (the members AnimatedCafConverter calls), kept in stubs/: walks the
   GIF's blocks for each image's delay and bytes, decodes each image wrapped as a one-image GIF with BitmapFactory
   and draws it over the frame before it, at the GIF's screen size (each image keeps what it leaves uncovered). */
package com.veltatix.cafconvertor.gifdecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDecoder {

    private int[] delays;
    private GifFrameSequence frameSequence;

    /** Reads the whole stream and closes it. */
    public void read(InputStream in) {
        byte[] data;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            data = out.toByteArray();
        } catch (IOException e) {
            return;
        }
        List<Integer> delayList = new ArrayList<>();
        List<Bitmap> frames = readFrames(data, delayList);
        if (frames.isEmpty()) {
            return;
        }
        delays = new int[delayList.size()];
        for (int i = 0; i < delays.length; i++) {
            delays[i] = delayList.get(i);
        }
        frameSequence = new GifFrameSequence(frames, delays);
    }

    /** True when the GIF was read and has frames. */
    public boolean decode() {
        return frameSequence != null && frameSequence.getFrameCount() > 0;
    }

    public GifFrameSequence getFrameSequence() {
        return frameSequence;
    }

    public int getFrameCount() {
        return frameSequence == null ? 0 : frameSequence.getFrameCount();
    }

    /** Total of the frame delays, in ms. */
    public long getDuration() {
        long total = 0;
        if (delays != null) {
            for (int d : delays) {
                total += d;
            }
        }
        return total;
    }

    public Bitmap getCurrentFrame() {
        return frameSequence == null ? null : frameSequence.getCurrentFrame();
    }

    /**
     * Each image as a frame of the screen's size, and its delay (ms) from the graphic control extension before it;
     * 100 ms where none is given. An image that can't be decoded repeats the frame before it.
     */
    private static List<Bitmap> readFrames(byte[] d, List<Integer> delays) {
        List<Bitmap> frames = new ArrayList<>();
        if (d.length < 13 || d[0] != 'G' || d[1] != 'I' || d[2] != 'F') {
            return frames;
        }
        int width = (d[6] & 0xff) | (d[7] & 0xff) << 8;
        int height = (d[8] & 0xff) | (d[9] & 0xff) << 8;
        int p = 13;
        int packed = d[10] & 0xff;
        if ((packed & 0x80) != 0) {
            p += 3 * (1 << ((packed & 7) + 1));
        }
        // header, screen descriptor and global colour table: the start of each one-image GIF
        int headLength = Math.min(p, d.length);
        int delay = 0;
        int control = -1;
        Bitmap previous = null;
        while (p < d.length) {
            int start = p;
            int b = d[p++] & 0xff;
            if (b == 0x21 && p < d.length) {
                int label = d[p++] & 0xff;
                if (label == 0xf9 && p + 4 < d.length) {
                    delay = ((d[p + 2] & 0xff) | (d[p + 3] & 0xff) << 8) * 10;
                    control = start;
                }
                p = skipSubBlocks(d, p);
            } else if (b == 0x2c && p + 9 <= d.length) {
                int flags = d[p + 8] & 0xff;
                p += 9;
                if ((flags & 0x80) != 0) {
                    p += 3 * (1 << ((flags & 7) + 1));
                }
                p = Math.min(skipSubBlocks(d, p + 1), d.length);
                ByteArrayOutputStream one = new ByteArrayOutputStream();
                one.write(d, 0, headLength);
                if (control >= 0) {
                    one.write(d, control, 8);
                }
                one.write(d, start, p - start);
                one.write(0x3b);
                Bitmap image = BitmapFactory.decodeByteArray(one.toByteArray(), 0, one.size());
                Bitmap frame = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);
                if (previous != null) {
                    canvas.drawBitmap(previous, 0, 0, null);
                }
                if (image != null) {
                    canvas.drawBitmap(image, 0, 0, null);
                }
                frames.add(frame);
                previous = frame;
                delays.add(delay > 0 ? delay : 100);
                delay = 0;
                control = -1;
            } else {
                break;
            }
        }
        return frames;
    }

    private static int skipSubBlocks(byte[] d, int p) {
        while (p < d.length) {
            int size = d[p++] & 0xff;
            if (size == 0) {
                break;
            }
            p += size;
        }
        return p;
    }
}
