/*
 * Receives a picked image path and passes it to ImageFileSaver.saveImage with the fragment's
 * activity. If IIlIIi1Ii_2.lllIII accepts the returned path, it uploads that file through the
 * fragment's presenter, which must be a PaintingPresenter, tagged with isFrom. Otherwise it passes
 * 添加失败 to lii1_2.IIliIl1I.
 */
package com.elvivan.module.common.home.fragment;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.home.presenter.PaintingPresenter;
import com.elvivan.module.common.util.ImageFileSaver;
import com.elvivan.module.common.util.PictureSelectorUtil;

import java.io.File;

class MakeArtFragmentImageCallback implements PictureSelectorUtil.OnResultCallback {

    final MakeArtFragment fragment;
    final String isFrom;

    MakeArtFragmentImageCallback(final MakeArtFragment fragment, final String isFrom) {
        this.fragment = fragment;
        this.isFrom = isFrom;
    }

    @Override
    public void onResult(@NonNull String desPath) {
        // getActivity() returns null if the fragment has detached before the result arrives.
        String path = ImageFileSaver.saveImage(fragment.getActivity(), desPath);
        if (IIlIIi1Ii_2.lllIII(path)) {
            ((PaintingPresenter) fragment.presenter).uploadFile(new File(path), isFrom);
        } else {
            lii1_2.IIliIl1I("添加失败");
        }
    }
}
