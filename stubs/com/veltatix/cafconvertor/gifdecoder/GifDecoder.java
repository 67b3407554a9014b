/* Replacement for the cafconvertor's GifDecoder (the members AnimatedCafConverter calls), kept in stubs/: reads
   the GIF's frame delays from its blocks and leaves the pixels to android.graphics.Movie. */
package com.veltatix.cafconvertor.gifdecoder;

import android.graphics.Bitmap;
import android.graphics.Movie;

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
        delays = readDelays(data);
        if (delays == null || delays.length == 0) {
            return;
        }
        Movie movie = Movie.decodeByteArray(data, 0, data.length);
        if (movie != null) {
            frameSequence = new GifFrameSequence(movie, delays);
        }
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

    /** The delay of each image (ms) from the graphic control extensions; 100 ms where none is given. */
    private static int[] readDelays(byte[] d) {
        if (d.length < 13 || d[0] != 'G' || d[1] != 'I' || d[2] != 'F') {
            return null;
        }
        List<Integer> list = new ArrayList<>();
        int p = 13;
        int packed = d[10] & 0xff;
        if ((packed & 0x80) != 0) {
            p += 3 * (1 << ((packed & 7) + 1));
        }
        int delay = 0;
        while (p < d.length) {
            int b = d[p++] & 0xff;
            if (b == 0x21 && p < d.length) {
                int label = d[p++] & 0xff;
                if (label == 0xf9 && p + 4 < d.length) {
                    delay = ((d[p + 2] & 0xff) | (d[p + 3] & 0xff) << 8) * 10;
                }
                p = skipSubBlocks(d, p);
            } else if (b == 0x2c && p + 9 <= d.length) {
                int flags = d[p + 8] & 0xff;
                p += 9;
                if ((flags & 0x80) != 0) {
                    p += 3 * (1 << ((flags & 7) + 1));
                }
                p = skipSubBlocks(d, p + 1);
                list.add(delay > 0 ? delay : 100);
                delay = 0;
            } else {
                break;
            }
        }
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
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
