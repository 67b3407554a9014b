/* Replacement for PictureSelector's CropFileEngine (as the app's CropEngine implements it), kept in stubs/: crops
   the picked image into destinationUri and answers the fragment's onActivityResult with requestCode. */
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
