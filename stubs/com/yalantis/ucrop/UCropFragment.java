/* Replacement for uCrop's UCropFragment (the members the app calls), kept in stubs/: shows the image to crop;
   cropAndSaveImage does UCrop's plain centre crop and reports to the host's UCropFragmentCallback. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {

    private UCropFragmentCallback callback;

    /**
     * If neither the parent fragment nor the context implements UCropFragmentCallback, the
     * callback stays null and every report is dropped; the uCrop library throws in that case.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Uri input = requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI);
        if (input != null) {
            // decoded from the resolver's stream, as crop reads it
            try (java.io.InputStream in = inflater.getContext().getContentResolver().openInputStream(input)) {
                imageView.setImageBitmap(android.graphics.BitmapFactory.decodeStream(in));
            } catch (java.io.IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        return imageView;
    }

    /**
     * This stub crops and reports synchronously on the calling thread, before returning; uCrop
     * crops in a background task and reports later. The error Intent carries no throwable extra
     * here.
     */
    public void cropAndSaveImage() {
        if (callback != null) {
            callback.loadingProgress(true);
        }
        Bundle args = requireArguments();
        UCropResult result;
        if (UCrop.crop(requireContext(), args)) {
            Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
            result = new UCropResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } else {
            result = new UCropResult(UCrop.RESULT_ERROR, new Intent());
        }
        if (callback != null) {
            callback.loadingProgress(false);
            callback.onCropFinish(result);
        }
    }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
