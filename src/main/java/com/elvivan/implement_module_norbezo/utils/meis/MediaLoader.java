package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads the device's photos and videos from the media store, groups them by day, and saves
 * frames to files.
 */
public final class MediaLoader {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    private MediaLoader() {
    }

    public interface LoadCallback {
        void onLoaded(List<DraftItem> all);
    }

    /** Media grouped by day: one header item per section, and the media of each section. */
    public static class MediaResult {
        private final List<List<DraftItem>> sections;
        private final List<DraftItem> items;

        MediaResult(List<List<DraftItem>> sections, List<DraftItem> items) {
            this.sections = sections;
            this.items = items;
        }

        public List<List<DraftItem>> getSections() {
            return sections;
        }

        public List<DraftItem> getItems() {
            return items;
        }
    }

    /**
     * Loads the media of the given type (TYPE_ALL, TYPE_VIDEO, TYPE_IMAGE), newest first, on a
     * worker thread; the callback runs on the main thread.
     */
    public static void loadMedia(Context context, int mediaType, LoadCallback callback) {
        final Context appContext = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<DraftItem> all = new ArrayList<>();
            if (mediaType != TYPE_IMAGE) {
                query(appContext.getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, TYPE_VIDEO, all);
            }
            if (mediaType != TYPE_VIDEO) {
                query(appContext.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, TYPE_IMAGE, all);
            }
            Collections.sort(all, (a, b) -> Long.compare(b.getDate(), a.getDate()));
            handler.post(() -> callback.onLoaded(all));
        }, "media-loader").start();
    }

    private static void query(ContentResolver resolver, Uri uri, int type, List<DraftItem> out) {
        String[] projection = type == TYPE_VIDEO
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = resolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                long date = cursor.getLong(1) * 1000L;
                // The media store gives milliseconds; the editor works in microseconds.
                long duration = type == TYPE_VIDEO ? cursor.getLong(2) * 1000L : 0;
                out.add(new DraftItem(path, type, duration, date));
            }
        } catch (RuntimeException e) {
            // No permission or no media store: nothing to show.
        }
    }

    /** Groups media (newest first) into one section per day, each with a header item titled by the day. */
    public static MediaResult groupMedia(List<DraftItem> all) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        List<List<DraftItem>> sections = new ArrayList<>();
        List<DraftItem> items = new ArrayList<>();
        String current = null;
        for (DraftItem item : all) {
            String day = format.format(new Date(item.getDate()));
            if (!day.equals(current)) {
                current = day;
                sections.add(new ArrayList<>());
                items.add(new DraftItem(day, TYPE_ALL, 0, item.getDate()));
            }
            sections.get(sections.size() - 1).add(item);
        }
        return new MediaResult(sections, items);
    }

    /** Writes the frame as a JPEG named fileName under dir and returns its path (null on failure). */
    public static String saveFrame(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
