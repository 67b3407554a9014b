/*
 * Runs a three-stage image flow: ImageUploader sends the local file, the returned URL is checked
 * at image_check, and the URL is then registered at upload_header_image, whose result data goes to
 * the view. ImageUploader events reach the presenter through UploadCallback, which wraps them in
 * small Runnables passed to iiiiillil_2.l1iIIl1I before the flow continues. The loading indicator
 * shown in onStart stays up across all stages, and each path ends by hiding it once: a failed
 * upload, a failed or rejected check, or the header-upload reply.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.blankj.utilcode.util.iiiiillil_2;
import com.google.gson.Gson;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.util.ImageUploader;
import com.rxjava.rxlife.RxLife;

import contract.ImageUploadContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.RxHttp;

public class ImageUploadPresenter extends BasePresenter<ImageUploadContract.UploadView> implements ImageUploadContract.Presenter {

    @Inject
    public ImageUploadPresenter() {

    }

    @Override
    public void uploadImage(String filePath) {
        // An invalid path stops here before any loading indicator is shown, so this branch needs
        // no hideLoading call.
        if (!IIlIIi1Ii_2.lllIII(filePath)) {
            lii1_2.IIliIl1I("参考图片素材有误，请确认后重新上传");
            return;
        }
        // The callback keeps both the presenter and the local path, so later stages can hand the
        // path back to the view alongside the uploaded URL.
        ImageUploader.getInstance().upload(filePath, new UploadCallback(ImageUploadPresenter.this, filePath));
    }

    // Checks the uploaded image URL on the server before registering it as the header image
    final void checkImageThenUpload(String url, String filePath) {
        RxHttp.ll1i("/index/Paintingtemplate/image_check")
                .Ilil1IIil("image", url)
                .IIlIIi1Ii()
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(s2 -> onImageCheckResult(url, filePath, s2), e -> onImageCheckError(e));
    }

    /**
     * Here rawPath holds the URL returned by ImageUploader and tmpPath the local file path.
     * Loading is hidden only on rejection; on success it stays visible because the header upload
     * request is still to come.
     */
    private void onImageCheckResult(String rawPath, String tmpPath, String body) throws Throwable {
        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
        if (!baseBean.isSuccess()) {
            getView().hideLoading();
            lii1_2.IIliIl1I(baseBean.getMessage());
            return;
        }
        uploadHeaderImage(rawPath, tmpPath);
    }

    private void onImageCheckError(Throwable e) throws Throwable {
        getView().hideLoading();
        lii1_2.IIliIl1I(ThrowableExtKt.getErrorMsg(e));
    }

    private void onHeaderUploadError(Throwable e) throws Throwable {
        getView().hideLoading();
        lii1_2.IIliIl1I(ThrowableExtKt.getErrorMsg(e));
    }

    private void uploadHeaderImage(String rawPath, String tmpPath) {
        RxHttp.ll1i("/index/Paintingtemplate/upload_header_image")
                .Ilil1IIil("image", rawPath)
                .IIlIIi1Ii()
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(s2 -> onHeaderUploaded(rawPath, tmpPath, s2), e -> onHeaderUploadError(e));
    }

    /**
     * Unlike the check step, loading is hidden before parsing because this is the last request; on
     * success the view receives the URL, the server's data field cast to String, and the local
     * path, in that order.
     */
    private void onHeaderUploaded(String rawPath, String tmpPath, String s2) throws Throwable {
        getView().hideLoading();
        BaseBean baseBean = new Gson().fromJson(s2, BaseBean.class);
        if (!baseBean.isSuccess()) {
            lii1_2.IIliIl1I(baseBean.getMessage());
            return;
        }
        getView().onImageUploaded(rawPath, (String) baseBean.getData(), tmpPath);

    }

    /**
     * Bridges ImageUploader events back to the presenter; onProgress is left empty, so no progress
     * reaches the view.
     */
    static class UploadCallback implements ImageUploader.UploadCallback {

        final String filePath;
        final ImageUploadPresenter presenter;

        UploadCallback(ImageUploadPresenter presenter, String filePath) {
            this.presenter = presenter;
            this.filePath = filePath;
        }

        @Override
        public void onSuccess(String url) {
            iiiiillil_2.l1iIIl1I(new UploadSuccessRunnable(this, url));
        }

        @Override
        public void onProgress(long currentSize, long totalSize) {

        }

        @Override
        public void onFailed(String msg) {
            iiiiillil_2.l1iIIl1I(new UploadFailureRunnable(this));
        }

        @Override
        public void onStart() {
            presenter.getView().showLoading("");
        }
    }

    static class UploadSuccessRunnable implements Runnable {
        final String url;
        final UploadCallback uploadCallback;

        UploadSuccessRunnable(UploadCallback uploadCallback, String url) {
            this.uploadCallback = uploadCallback;
            this.url = url;
        }

        @Override
        public void run() {
            uploadCallback.presenter.checkImageThenUpload(url, uploadCallback.filePath);
        }
    }

    static class UploadFailureRunnable implements Runnable {
        final UploadCallback uploadCallback;

        UploadFailureRunnable(UploadCallback uploadCallback) {
            this.uploadCallback = uploadCallback;
        }

        @Override
        public void run() {
            uploadCallback.presenter.getView().hideLoading();
            lii1_2.IIliIl1I("图片上传失败，请稍后重试");
        }
    }

}
