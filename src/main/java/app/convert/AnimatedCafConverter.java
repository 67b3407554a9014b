/*
 * Converts an animated GIF or WebP, read from an "assets:/" path or a file path, into a CAF file
 * by writing each decoded bitmap to a CafEncoder. Each source frame is written repeatedly at a
 * fixed output interval derived from frameRate, so output timing follows the source frame delays.
 * GIF input is converted synchronously in convertGifSync, while WebP input goes to a shared
 * WebpDecoder that calls back onFrameDecoded per frame and finalizes on the last one. Callers can
 * also push bitmaps with addFrame and close with finishEncoding after reconfigure has built an
 * encoder. A single state field gates starts, which require STATE_IDLE, and FrameListener receives
 * per-frame and finish notifications.
 */
package app.convert;

import android.content.Context;
import android.graphics.Bitmap;

import com.veltatix.cafconvertor.cafencoder.CafEncoder;
import com.veltatix.cafconvertor.gifdecoder.GifDecoder;
import com.veltatix.cafconvertor.gifdecoder.GifFrameSequence;
import com.veltatix.cafconvertor.webpcoder.WebpDecoder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * GIF/WebP解码后转CAF
 */
public class AnimatedCafConverter implements WebpDecoder.Callback {
    private final String TAG = "NvCafCreator";

    private Context context;
    private String sourcePath;
    private String outputPath;
    private GifDecoder gifDecoder;
    private WebpDecoder webpDecoder;
    private int width, height;
    /**
     * Channel count, passed through to CafEncoder unchanged.
     */
    private int channelCount = 2;
    /**
     * Default 20/1 gives an output frame interval of 1000 × 1 / 20 = 50 ms.
     */
    private FrameRate frameRate = new FrameRate(20, 1);
    private FrameRate timeBase = new FrameRate(1, 1);
    private int startOffset = 0;
    private int quality = 90;
    private CafEncoder cafEncoder;
    /**
     * Holds both run states and error codes from the 100–106 range, so getState can return either
     * kind of value.
     */
    private int state = STATE_IDLE;
    /**
     * Set by startWebpConversion and read by onFrameDecoded, which has no other access to the
     * interval.
     */
    private int frameIntervalMs;

    private FrameListener listener;
    /**
     * Running totals for the addFrame path, in milliseconds; reconfigure resets them.
     */
    private long totalDuration = 0;
    private long encodedDuration = 0;
    private Bitmap currentFrame;

    public static final int STATE_PREPARED = 100;
    public static final int STATE_IDLE = 101;
    public static final int STATE_RUNNING = 102;
    public static final int STATE_ENCODING = 103;
    public static final int ERROR_DECODE = 104;
    public static final int ERROR_NO_SOURCE = 105;
    public static final int ERROR_NO_ENCODER = 106;
    /**
     * Source time reached and output time written for the WebP path; both are reset only after a
     * successful finish.
     */
    private int pendingTime = 0;
    private int writtenTime = 0;

    public static final int FORMAT_UNKNOWN = 0;
    public static final int FORMAT_GIF = 1;
    public static final int FORMAT_WEBP = 2;
    public static final int FORMAT_OTHER = 3;

    public static final int MODE_SINGLE = 1;
    public static final int MODE_LOOP = 2;

    /**
     * onFrame fires per bitmap handed to the encoder (per decoded frame on the WebP path);
     * onFinish reports whether the header and finish steps succeeded.
     */
    public interface FrameListener {
        void onFrame(Bitmap image);

        void onFinish(boolean result);
    }

    /**
     * Leaves sourcePath null, so the start methods report ERROR_NO_SOURCE; the encoder stays null
     * until reconfigure, so addFrame returns false before then.
     */
    public AnimatedCafConverter(Context ctx) {
        this.context = ctx;
    }

    /**
     * On a null context or empty path it returns with every field at its default. Otherwise both
     * decoder openers run, and only the one matching the file suffix creates a decoder.
     */
    public AnimatedCafConverter(Context ctx, String inputlist, String outfile, int w, int h, int c, FrameRate fr, FrameRate tb, int offset) {
        if (ctx == null)
            return;
        if (inputlist == null || inputlist.isEmpty() || outfile == null || outfile.isEmpty())
            return;

        this.context = ctx;
        sourcePath = inputlist;
        outputPath = outfile;
        width = w;
        height = h;
        // Values are copied into this object's own FrameRate instances, so later edits to the
        // caller's objects do not change the conversion.
        if (fr != null) {
            frameRate.numerator = fr.numerator;
            frameRate.denominator = fr.denominator;
        }
        if (tb != null) {
            timeBase.numerator = tb.numerator;
            timeBase.denominator = tb.denominator;
        }
        channelCount = c;
        startOffset = offset;

        openGifDecoder();
        openWebpDecoder();
    }

    /**
     * Matches on the lowercase suffix; an "assets:/" prefix is stripped and the rest opened from
     * app assets, otherwise the path is read as a file. If opening fails, gifDecoder stays null
     * and convertGifSync reports ERROR_NO_ENCODER.
     */
    private void openGifDecoder() {
        if (sourcePath.toLowerCase().endsWith("gif")) {
            InputStream inputStream = null;
            try {
                if (context == null)
                    return;
                if (sourcePath.startsWith("assets:/")) {
                    inputStream = context.getAssets().open(sourcePath.substring("assets:/".length()));
                } else {
                    inputStream = new FileInputStream(sourcePath);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (inputStream == null)
                return;
            gifDecoder = new GifDecoder();
            gifDecoder.read(inputStream);
            gifDecoder.decode();
        }
    }

    /**
     * Only checks that the source can be opened, closes the stream again and takes the shared
     * WebpDecoder instance; startWebpConversion reopens the source for actual decoding.
     */
    private void openWebpDecoder() {
        if (sourcePath.toLowerCase().endsWith("webp")) {
            InputStream inputStream = null;
            try {
                if (context == null)
                    return;
                if (sourcePath.startsWith("assets:/")) {
                    inputStream = context.getAssets().open(sourcePath.substring("assets:/".length()));
                } else {
                    inputStream = new FileInputStream(sourcePath);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (inputStream == null)
                return;
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            webpDecoder = WebpDecoder.getInstance(context);
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Only a GIF source reports a duration; WebP and unopened sources give 0.
     */
    public long getDuration() {
        if (gifDecoder != null) {
            return gifDecoder.getDuration();
        }
        return 0;
    }

    /**
     * Any state other than idle is returned unchanged, so a running or failed converter cannot be
     * restarted through this call. Completion and failure arrive through onFrameDecoded and
     * onDecodeFailed, and the return value is the state at the moment decode returns.
     */
    public int startWebpConversion() {
        if (state != STATE_IDLE)
            return state;
        if (sourcePath == null) {
            state = ERROR_NO_SOURCE;
            return state;
        }
        if (outputPath == null) {
            state = ERROR_NO_SOURCE;
            return state;
        }
        cafEncoder = new CafEncoder(context, outputPath, width, height, channelCount, frameRate, timeBase, startOffset);
        if (webpDecoder == null) {
            state = ERROR_NO_ENCODER;
            return state;
        }

        state = STATE_RUNNING;
        // Stored in the field so the decode callback can use it; with 20/1 this is 50 ms.
        frameIntervalMs = (int) (1000.0f * (float) frameRate.denominator / (float) frameRate.numerator);

        InputStream inputStream = null;
        if (sourcePath.toLowerCase().endsWith("webp")) {
            try {
                if (sourcePath.startsWith("assets:/")) {
                    inputStream = context.getAssets().open(sourcePath.substring("assets:/".length()));
                } else {
                    inputStream = new FileInputStream(sourcePath);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The callback is registered before decoding starts so every decoded frame is routed to
        // onFrameDecoded.
        webpDecoder.setCallback(this);
        webpDecoder.decode(inputStream);

        return state;
    }

    /**
     * Runs the whole GIF conversion on the calling thread and returns STATE_IDLE on success. If
     * header or finish fails, the state stays STATE_RUNNING and onFinish(false) is sent.
     */
    public int convertGifSync() {
        if (state != STATE_IDLE)
            return state;
        if (sourcePath == null) {
            state = ERROR_NO_SOURCE;
            return state;
        }
        if (outputPath == null) {
            state = ERROR_NO_SOURCE;
            return state;
        }
        cafEncoder = new CafEncoder(context, outputPath, width, height, channelCount, frameRate, timeBase, startOffset);
        if (gifDecoder == null || gifDecoder.getFrameSequence() == null) {
            state = ERROR_NO_ENCODER;
            return state;
        }

        if (!gifDecoder.decode()) {
            state = ERROR_DECODE;
            return state;
        }
        state = STATE_RUNNING;
        int frameIntervalMs = (int) (1000.0f * (float) frameRate.denominator / (float) frameRate.numerator);

        int frameCount = gifDecoder.getFrameCount();
        GifFrameSequence frameSequence = gifDecoder.getFrameSequence();
        // Rewinds the sequence so conversion starts at the first frame even after earlier decode
        // or frame reads.
        frameSequence.resetFrameIndex();
        int videoTime = 0;
        int renderTime = 0;
        for (int i = 0; i < frameCount; i++) {
            frameSequence.advance();
            currentFrame = frameSequence.getNextFrame();
            // A null frame is skipped without adding its delay, so later frames move earlier in
            // the output.
            if (currentFrame == null)
                continue;
            // renderTime is the cumulative end time of frame i in source milliseconds.
            renderTime += frameSequence.getDelay(i);
            // 按输出帧率重复写入当前帧，直到覆盖该帧的显示时长
            while (videoTime <= renderTime) {
                boolean addRes = cafEncoder.addFrame(currentFrame, quality);
                // With a 50 ms interval and two 100 ms frames, the first writes at videoTime 0, 50
                // and 100 (3 copies, ending at 150), and the second at 150 and 200 (2 copies).
                videoTime += frameIntervalMs;
                // videoTime has already advanced, so a failed write still lets the loop end; only
                // the listener call is skipped.
                if (!addRes) {
                    continue;
                }
                if (listener != null) {
                    listener.onFrame(currentFrame);
                }
            }
        }
        // The header is written after all frames, then finish; either failure leaves state at
        // STATE_RUNNING.
        if (!cafEncoder.writeHeader()) {
            if (listener != null) {
                listener.onFinish(false);
            }
            return state;
        }
        if (!cafEncoder.finish()) {
            if (listener != null) {
                listener.onFinish(false);
            }
            return state;
        }
        if (listener != null) {
            listener.onFinish(true);
        }

        state = STATE_IDLE;
        return state;
    }

    /**
     * Adds duration to a running total and writes the image until the encoded time reaches it.
     * With a 50 ms interval, 120 ms writes at 0, 50 and 100 (encoded becomes 150), and a following
     * 30 ms call (total 150) writes nothing. A failed write returns false at once, leaving
     * encodedDuration already advanced.
     */
    public boolean addFrame(Bitmap image, long duration) {
        if (cafEncoder == null)
            return false;
        if (image == null) {
            return false;
        }
        int frameIntervalMs = (int) (1000.0f * (float) frameRate.denominator / (float) frameRate.numerator);
        totalDuration += duration;

        while (encodedDuration < totalDuration) {
            boolean addRes = cafEncoder.addFrame(image, quality);
            encodedDuration += frameIntervalMs;
            if (!addRes) {
                return false;
            }
            if (listener != null) {
                listener.onFrame(image);
            }
        }
        // Marks the converter running, so the start methods refuse to run until finishEncoding
        // returns it to idle.
        state = STATE_RUNNING;
        return true;
    }

    /**
     * Multiplies the float interval by the encoder's frame count, so no per-frame rounding builds
     * up: 30 fps and 30 frames give 1000.
     */
    public int getEncodedDuration() {
        float frameIntervalMs = (1000.0f * (float) frameRate.denominator / (float) frameRate.numerator);
        if (cafEncoder != null)
            return (int) (frameIntervalMs * cafEncoder.getFrameCount());
        else
            return 0;
    }

    public void setListener(FrameListener l) {
        listener = l;
    }

    /**
     * Runs decode again on every call; returns 0 when there is no GIF decoder or decoding fails.
     */
    public int getFrameCount() {
        if (gifDecoder != null) {
            if (gifDecoder.decode())
                return gifDecoder.getFrameCount();
        }
        return 0;
    }

    public Bitmap getCurrentFrame() {
        if (gifDecoder != null)
            return gifDecoder.getCurrentFrame();
        else
            return null;
    }

    /**
     * The listener is notified once per decoded frame, before its copies are written. Uses strict
     * <, so with 50 ms interval a 100 ms frame writes at 0 and 50 only. Write results are ignored.
     * The last frame is detected when index + 1 equals the decoder's frame count, which treats
     * index as zero-based.
     */
    @Override
    public void onFrameDecoded(int index, Bitmap frame, long duration) {
        if (frame == null)
            return;
        if (listener != null) {
            listener.onFrame(frame);
        }
        pendingTime += duration;
        while (writtenTime < pendingTime) {
            cafEncoder.addFrame(frame, quality);
            writtenTime += frameIntervalMs;
        }
        if (webpDecoder.frameCount == index + 1) {
            // On failure the method returns with state still STATE_RUNNING and the time counters
            // unreset.
            if (!cafEncoder.writeHeader() || !cafEncoder.finish()) {
                if (listener != null) {
                    listener.onFinish(false);
                }
                return;
            }
            pendingTime = 0;
            writtenTime = 0;
            state = STATE_IDLE;
            new StringBuilder().append("解码完成，总帧数是：" + (index + 1));
            if (listener != null) {
                listener.onFinish(true);
            }
        }
    }

    /**
     * Only informs the listener; state remains what startWebpConversion set.
     */
    @Override
    public void onDecodeFailed() {
        if (listener != null) {
            listener.onFinish(false);
        }
    }

    /**
     * Closes the addFrame path: header, then finish; only full success sends onFinish(true) and
     * returns to STATE_IDLE.
     */
    public boolean finishEncoding() {
        if (cafEncoder == null)
            return false;

        if (!cafEncoder.writeHeader()) {
            if (listener != null) {
                listener.onFinish(false);
            }
            return false;
        }
        if (!cafEncoder.finish()) {
            if (listener != null) {
                listener.onFinish(false);
            }
            return false;
        }
        if (listener != null) {
            listener.onFinish(true);
        }

        state = STATE_IDLE;
        return true;
    }

    /**
     * Replaces the encoder and output settings but leaves the source, decoders and state
     * untouched; only a null or empty output path is rejected.
     */
    public boolean reconfigure(String outputfile, int w, int h, int c, FrameRate fr, FrameRate tb, int offset) {
        if (outputfile == null || outputfile.isEmpty())
            return false;

        outputPath = outputfile;
        width = w;
        height = h;
        if (fr != null) {
            frameRate.numerator = fr.numerator;
            frameRate.denominator = fr.denominator;
        }
        if (tb != null) {
            timeBase.numerator = tb.numerator;
            timeBase.denominator = tb.denominator;
        }
        channelCount = c;
        startOffset = offset;

        // 修改配置后，时间戳归零
        totalDuration = 0;
        encodedDuration = 0;

        // Built from this object's copied frameRate and timeBase, so a null fr or tb keeps the
        // previous values.
        cafEncoder = new CafEncoder(context, outputfile, w, h, c, frameRate, timeBase, offset);

        return true;
    }
}
