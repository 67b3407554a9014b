/* Replacement for the cafconvertor's WebpDecoder (the members AnimatedCafConverter uses), kept in stubs/: decodes
   a WebP on a background thread with BitmapFactory; an animated WebP frame by frame (each ANMF frame wrapped as
   a still WebP and drawn onto the canvas), handing each frame and its duration to the callback. */
package com.veltatix.cafconvertor.webpcoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class WebpDecoder {

    public interface Callback {
        void onFrameDecoded(int index, Bitmap frame, long duration);

        void onDecodeFailed();
    }

    /** Duration given to a still WebP, in ms. */
    private static final int STILL_DURATION = 100;

    public volatile int frameCount;
    private Callback callback;

    /** A decoder of its own for each caller, since each sets its own callback. */
    public static WebpDecoder getInstance(Context context) {
        return new WebpDecoder();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void decode(final InputStream in) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!decodeFrames(in) && callback != null) {
                    callback.onDecodeFailed();
                }
            }
        }, "WebpDecoder").start();
    }

    private boolean decodeFrames(InputStream in) {
        byte[] d;
        try {
            if (in == null) {
                return false;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            d = out.toByteArray();
        } catch (IOException e) {
            return false;
        }
        if (d.length < 12 || d[0] != 'R' || d[8] != 'W') {
            return false;
        }
        int canvasW = 0, canvasH = 0;
        List<int[]> frames = new ArrayList<>(); // payload offset and size of each ANMF chunk
        for (int p = 12; p + 8 <= d.length; ) {
            String id = new String(d, p, 4);
            int size = le(d, p + 4, 4);
            if (id.equals("VP8X") && size >= 10) {
                canvasW = le(d, p + 12, 3) + 1;
                canvasH = le(d, p + 15, 3) + 1;
            } else if (id.equals("ANMF")) {
                frames.add(new int[]{p + 8, Math.min(size, d.length - p - 8)});
            }
            p += 8 + size + (size & 1);
        }
        if (frames.isEmpty()) {
            Bitmap still = BitmapFactory.decodeByteArray(d, 0, d.length);
            if (still == null) {
                return false;
            }
            frameCount = 1;
            if (callback != null) {
                callback.onFrameDecoded(0, still, STILL_DURATION);
            }
            return true;
        }
        if (canvasW <= 0 || canvasH <= 0) {
            return false;
        }
        frameCount = frames.size();
        Bitmap canvasBitmap = Bitmap.createBitmap(canvasW, canvasH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        Paint src = new Paint();
        src.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        for (int i = 0; i < frames.size(); i++) {
            int off = frames.get(i)[0];
            int size = frames.get(i)[1];
            int x = le(d, off, 3) * 2;
            int y = le(d, off + 3, 3) * 2;
            int w = le(d, off + 6, 3) + 1;
            int h = le(d, off + 9, 3) + 1;
            int duration = le(d, off + 12, 3);
            int flags = d[off + 15];
            Bitmap frame = decodeFrame(d, off + 16, size - 16, w, h);
            if (frame == null) {
                return false;
            }
            canvas.drawBitmap(frame, x, y, (flags & 2) != 0 ? src : null);
            if (callback != null) {
                callback.onFrameDecoded(i, canvasBitmap.copy(Bitmap.Config.ARGB_8888, false), duration);
            }
            if ((flags & 1) != 0) {
                canvas.save();
                canvas.clipRect(x, y, x + w, y + h);
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }
        }
        return true;
    }

    /** Wraps one frame's chunks (ALPH, VP8 / VP8L) as a still WebP and decodes it. */
    private static Bitmap decodeFrame(byte[] d, int off, int len, int w, int h) {
        boolean alpha = len >= 4 && new String(d, off, 4).equals("ALPH");
        int total = 4 + 18 + len;
        byte[] webp = new byte[8 + total];
        System.arraycopy("RIFF".getBytes(), 0, webp, 0, 4);
        putLe(webp, 4, total, 4);
        System.arraycopy("WEBPVP8X".getBytes(), 0, webp, 8, 8);
        putLe(webp, 16, 10, 4);
        webp[20] = (byte) (alpha ? 0x10 : 0);
        putLe(webp, 24, w - 1, 3);
        putLe(webp, 27, h - 1, 3);
        System.arraycopy(d, off, webp, 30, len);
        return BitmapFactory.decodeByteArray(webp, 0, webp.length);
    }

    private static int le(byte[] d, int p, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) {
            v = v << 8 | (d[p + i] & 0xff);
        }
        return v;
    }

    private static void putLe(byte[] d, int p, int v, int n) {
        for (int i = 0; i < n; i++) {
            d[p + i] = (byte) (v >> (8 * i));
        }
    }
}
