/*
 * Connects the view to the network and ImageUploader. loadWaterfallPage fetches one
 * QuadraticListBean page and passes it to onListLoaded, or passes null on error.
 * uploadReferenceImage uploads a local picture, then posts the returned path to the image check
 * endpoint, and hands the original File to onUploadSuccess only when the parsed BaseBean reports
 * success. submitUserImage uploads a picture and passes the resulting URL, with the caller's bean,
 * to onUrlReady. Each accepted upload shows loading when it starts, and each completion or failure
 * path here hides it again.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.blankj.utilcode.util.iiiiillil_2;
import com.google.gson.Gson;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.util.ImageUploader;
import com.rxjava.rxlife.l1I1i1_2;

import java.io.File;

import inject.ConstructorInject;
import contract.QuadraticContract;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.liiilIll_2;

public class QuadraticPresenter extends BasePresenter<QuadraticContract.View2>
        implements QuadraticContract.Presenter {

    @ConstructorInject
    public QuadraticPresenter() {

    }

    /**
     * The presenter keeps no page counter, so the caller picks the page through these values. They
     * are sent under the keys id, state and weigh, with limit fixed at 10.
     */
    @Override
    public void loadWaterfallPage(int id, int state, int weight) {
        liiilIll_2.ll1i("/index/Paintingtemplate/waterfall_view")
                .Ilil1IIil("id", id)
                .Ilil1IIil("state", state)
                .Ilil1IIil("weigh", weight)
                .Ilil1IIil("limit", 10)
                .iIi1iil(QuadraticListBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleProvider()))
                .ii1ii11iI(baseBean -> onLoadSuccess(baseBean), throwable -> onLoadError(throwable));
    }

    private void onLoadSuccess(BasePagingBean baseBean) throws Throwable {
        getView().onListLoaded(baseBean);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        // On any load error the view receives null instead of a bean, so onListLoaded has to
        // treat null as a failed page.
        getView().onListLoaded(null);
    }

    @Override
    public void uploadReferenceImage(File imageFile) {
        // A rejected file returns with a fixed message before the upload starts, so there is no
        // loading indicator to hide.
        if (!IIlIIi1Ii_2.l1lll(imageFile)) {
            // 图片素材有误
            lii1_2.IIliIl1I("\u53c2\u8003\u56fe\u7247\u7d20\u6750\u6709\u8bef\uff0c\u8bf7\u786e\u8ba4\u540e\u91cd\u65b0\u4e0a\u4f20");
            return;
        }

        // Only onFailed wraps its view calls in iiiiillil_2.l1iIIl1I. onStart and onSuccess call
        // the view, or start the next request, directly from wherever ImageUploader invokes them.
        ImageUploader.getInstance().upload(imageFile.getAbsolutePath(), new ImageUploader.UploadCallback() {
            @Override
            public void onStart() {
                getView().showLoading("\u9a8c\u8bc1\u4e0a\u4f20\u7167\u7247\u7684\u5408\u89c4\u6027");
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            // Loading stays visible through the check request and is hidden only in
            // onImageCheckResult or onImageCheckError.
            @Override
            public void onSuccess(String imagePath) {
                // 再做一次后台的接口请求，体检结果。通过了，再继续上传
                requestImageCheck(imageFile, imagePath);
            }

            @Override
            public void onFailed(String msg) {
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        lii1_2.IIliIl1I("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                });
            }
        });
    }

    /**
     * The reply arrives as a raw String, which onImageCheckResult parses itself. The File is
     * carried along only so it can be returned to the view on success.
     */
    private void requestImageCheck(File file, String imagePath) {
        liiilIll_2.ll1i("/index/Paintingtemplate/image_check")
                .Ilil1IIil("image", imagePath)
                .IIlIIi1Ii()
                .to(l1I1i1_2.lill11(getView().getLifecycleProvider()))
                .ii1ii11iI(s -> onImageCheckResult(file, s), throwable -> onImageCheckError(throwable));
    }

    /**
     * Loading is hidden first so that both branches leave the view idle. The isSuccess flag of the
     * parsed BaseBean alone picks the branch, and a refusal shows the server's own message.
     */
    private void onImageCheckResult(File imageFile, String s) throws Throwable {
        getView().hideLoading();
        Gson gson = new Gson();
        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
        if (baseBean.isSuccess()) {
            getView().onUploadSuccess(imageFile);
        } else {
            lii1_2.IIliIl1I(baseBean.getMessage());
        }
    }

    private void onImageCheckError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        lii1_2.IIliIl1I(ThrowableExtKt.getErrorMsg(throwable));
    }

    @Override
    public void submitUserImage(QuadraticListBean bean, File imageFile) {
        // Unlike uploadReferenceImage, this check runs IIlIIi1Ii_2.lllIII on the absolute path
        // string rather than on the File.
        String imagePath = imageFile.getAbsolutePath();
        // 上传图片素材，拿到Url后提交
        if (!IIlIIi1Ii_2.lllIII(imagePath)) {
            // 地址有问题
            lii1_2.IIliIl1I("\u53c2\u8003\u56fe\u7247\u7d20\u6750\u6709\u8bef\uff0c\u8bf7\u786e\u8ba4\u540e\u91cd\u65b0\u4e0a\u4f20");
            return;
        }

        ImageUploader.getInstance().upload(imagePath, new ImageUploader.UploadCallback() {
            @Override
            public void onStart() {
                getView().showLoading("");
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(String downloadUrl) {
                // Loading is hidden before onUrlReady, and bean is passed back unchanged alongside
                // the URL.
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        getView().onUrlReady(bean, downloadUrl);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        lii1_2.IIliIl1I("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                });
            }
        });
    }
}
