/* Replacement for PictureSelector's OnResultCallbackListener, kept in stubs/: receives the picked media. */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
