/* Stand-in for the Meishe video SDK (not rebuilt): NvsAVFileInfo, what can be read of a media file on Android's
   own classes: a picture's size (BitmapFactory), a video's size and length (MediaMetadataRetriever). A picture
   lasts 4 s on a timeline; what can't be read stays 0. */
package com.meicam.sdk;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.Locale;

public class NvsAVFileInfo {
    public static final int AV_FILE_TYPE_AUDIOVIDEO = 0;
    public static final int AV_FILE_TYPE_AUDIO = 1;
    public static final int AV_FILE_TYPE_IMAGE = 2;

    static final long IMAGE_DURATION = 4_000_000L;

    private final int type;
    private final long duration;
    private final NvsSize size;
    private final int rotation;

    private NvsAVFileInfo(int type, long duration, NvsSize size, int rotation) {
        this.type = type;
        this.duration = duration;
        this.size = size;
        this.rotation = rotation;
    }

    public int getAVFileType() {
        return type;
    }

    /** Length in microseconds. */
    public long getDuration() {
        return duration;
    }

    /**
     * Every stream index gives the same size in this stub, unlike the Meishe SDK, which answers
     * for the video stream that the index names.
     */
    public NvsSize getVideoStreamDimension(int streamIndex) {
        return size;
    }

    /**
     * As with the size, the stream index is ignored here, while the SDK reads the rotation of the
     * stream named.
     */
    public int getVideoStreamRotation(int streamIndex) {
        return rotation;
    }

    static boolean isImage(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".png") || p.endsWith(".webp")
                || p.endsWith(".bmp") || p.endsWith(".gif");
    }

    /** Null for a file that does not exist. */
    static NvsAVFileInfo read(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        if (isImage(path)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            return new NvsAVFileInfo(AV_FILE_TYPE_IMAGE, IMAGE_DURATION,
                    new NvsSize(Math.max(0, options.outWidth), Math.max(0, options.outHeight)), 0);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            long ms = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int w = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int r = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            String hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
            int kind = "no".equals(hasVideo) ? AV_FILE_TYPE_AUDIO : AV_FILE_TYPE_AUDIOVIDEO;
            return new NvsAVFileInfo(kind, ms * 1000, new NvsSize(w, h), r);
        } catch (RuntimeException e) {
            return new NvsAVFileInfo(AV_FILE_TYPE_AUDIOVIDEO, 0, new NvsSize(0, 0), 0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
