/* Replacement for PictureSelector's PictureSelectorFragment, kept in stubs/: a headless fragment that opens the
   system picker (ACTION_GET_CONTENT) or camera for one image or video, hands an image to the crop engine when
   one is set, and delivers the picked item as a LocalMedia. isADShow is the switch the app sets for the picker's
   ad, which the system picker does not show. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Unlike the PictureSelector fragment of this name, which lays out its own album grid, this one
 * has no view of its own and removes itself from its fragment manager as soon as it delivers a
 * result or a cancel.
 */
public class PictureSelectorFragment extends Fragment {

    public static final String TAG = "PictureSelectorFragment";
    public static boolean isADShow;

    private static final int REQUEST_PICK = 0x51;
    private static final int REQUEST_CROP = 0x52;
    /** The key under which the crop engine's result carries the cropped file's Uri. */
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private boolean video;
    private boolean camera;
    private CropFileEngine cropEngine;
    private OnResultCallbackListener<LocalMedia> listener;
    private Uri captureUri;
    private LocalMedia picked;

    public void setRequest(boolean video, boolean camera, CropFileEngine cropEngine,
                           OnResultCallbackListener<LocalMedia> listener) {
        this.video = video;
        this.camera = camera;
        this.cropEngine = cropEngine;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Recreated without its request: nothing to deliver to.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        Intent intent;
        if (camera) {
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            captureUri = requireContext().getContentResolver().insert(video
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            if (captureUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(video ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            deliver(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK) {
            Uri uri = camera ? captureUri : (data != null ? data.getData() : null);
            if (resultCode != Activity.RESULT_OK || uri == null) {
                if (captureUri != null) {
                    requireContext().getContentResolver().delete(captureUri, null, null);
                }
                deliver(null);
                return;
            }
            picked = describe(requireContext(), uri);
            if (cropEngine != null && !video) {
                Uri destination = Uri.fromFile(new File(requireContext().getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg"));
                ArrayList<String> dataSource = new ArrayList<>();
                dataSource.add(picked.getAvailablePath());
                cropEngine.onStartCrop(this, uri, destination, dataSource, REQUEST_CROP);
                return;
            }
            deliver(picked);
        } else if (requestCode == REQUEST_CROP) {
            Uri output = resultCode == Activity.RESULT_OK && data != null ? (Uri) data.getParcelableExtra(EXTRA_OUTPUT_URI) : null;
            if (output == null || picked == null) {
                deliver(null);
                return;
            }
            picked.setCutPath(output.getPath());
            deliver(picked);
        }
    }

    private LocalMedia describe(Context context, Uri uri) {
        long duration = 0;
        int width = 0;
        int height = 0;
        try {
            if (video) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(context, uri);
                duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                retriever.release();
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                width = Math.max(options.outWidth, 0);
                height = Math.max(options.outHeight, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        return new LocalMedia(path, duration, width, height);
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void deliver(LocalMedia media) {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (media != null) {
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            listener.onResult(result);
        } else {
            listener.onCancel();
        }
    }
}
