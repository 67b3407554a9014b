/* Stand-in for the Meishe video SDK (not rebuilt): NvsVideoFrameRetriever, one frame of a file as a Bitmap, on
   Android's own classes: a picture file is decoded (BitmapFactory), a video's frame is taken with
   MediaMetadataRetriever; what can be read neither way gives a plain black frame. The frame is scaled to the
   height asked for (0: as it is). */
package com.meicam.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

public class NvsVideoFrameRetriever {
    private final String filePath;

    NvsVideoFrameRetriever(String filePath) {
        this.filePath = filePath;
    }

    /** timestamp in microseconds. */
    public Bitmap getFrameAtTime(long timestamp, int videoFrameHeight) {
        Bitmap frame = null;
        if (filePath != null && !NvsAVFileInfo.isImage(filePath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(filePath);
                frame = retriever.getFrameAtTime(timestamp, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (RuntimeException ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        if (frame == null && filePath != null) {
            frame = BitmapFactory.decodeFile(filePath);
        }
        if (frame == null) {
            int side = videoFrameHeight > 0 ? videoFrameHeight : 16;
            frame = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
            return frame;
        }
        if (videoFrameHeight > 0 && frame.getHeight() > 0 && frame.getHeight() != videoFrameHeight) {
            int width = Math.max(1, Math.round(frame.getWidth() * (videoFrameHeight / (float) frame.getHeight())));
            frame = Bitmap.createScaledBitmap(frame, width, videoFrameHeight, true);
        }
        return frame;
    }

    public void release() {
    }
}
