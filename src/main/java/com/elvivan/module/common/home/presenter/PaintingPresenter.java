/*
 * Fetches the painting screen's data from the server with RxHttp, hands each result to the
 * MakeupView, and uploads reference images. Each load method builds one request, binds it to the
 * view's lifecycle through RxLife, and routes success and failure to a pair of callbacks. Most
 * failure callbacks pass null to the same view method as success, so the view reads null as "no
 * data". The prompt check, ControlNet list and false-info request call showError instead. The
 * upload path runs uploadFile, ImageUploader, checkImage and onImageCheckResult in turn, with one
 * loading dialog held open across every step.
 */
package com.elvivan.module.common.home.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.SamlerBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.ImageUploader;
import com.elvivan.module.common.util.UserPrefs;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.avatar.MakeupContract;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.RxHttp;

/**
 * Serves the MakeupContract view, which it reaches only through BasePresenter's getView() inside
 * each callback.
 */
public class PaintingPresenter extends BasePresenter<MakeupContract.MakeupView> implements MakeupContract.MakeupPresenter {

    @Inject
    public PaintingPresenter() {

    }

    @Override
    public void loadTips() {
        // A failed request is retried three times at once; a last failure reaches onMjStylesError.
        RxHttp.get("/index/painting_new/PaintingModelCategory")
                .asList(MjStyleBean.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onMjStylesLoaded,
                        this::onMjStylesError
                );
    }

    // retries the request after a 5 second delay
    private static ObservableSource delayRetry(Observable tObservable) throws Throwable {
        // This is the handler for retryWhen in loadRandomTip. Each error from the error stream is
        // delayed 5 seconds, and the delayed item triggers a resubscription. Nothing here caps the
        // count, so a request that keeps failing is sent again every 5 seconds rather than
        // reaching the error consumer.
        return tObservable.delay(5L, TimeUnit.SECONDS);
    }

    //  💾💾💾💾💾💾💾-----------------------------------[绘图请求]-----------------------------------💾💾💾💾💾💾💾

    @Override
    public void loadMjStyles() {
        // Fetches the artist list with no retry. The list, or null on failure, goes to
        // showArtists.
        RxHttp.get("/index/painting/getArtistList")
                .asList(ArtistBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onArtistsLoaded,
                        this::onArtistsError
                );
    }

    @Override
    public void loadArtists() {
        // Retried three times, as in loadTips. Results go to showHaoFu.
        RxHttp.get("/index/painting_new/image_shape_list")
                .asList(HaoFuBean.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onHaoFuLoaded,
                        this::onHaoFuError
                );
    }

    @Override
    public void loadSamplers() {
        // Retried three times, as in loadTips. Results go to showSamplers.
        RxHttp.get("/index/painting_new/get_sampler_list")
                .asList(SamlerBean.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onSamplersLoaded,
                        this::onSamplersError
                );
    }

    @Override
    public void loadByType(int id) {
        // Requests a random prompt for the given id with no retry. A failure gives
        // showRandomTip(null).
        RxHttp.get("/index/painting_new/getRandPromot")
                .add("id",id)
                .asClass(RandomTipBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onRandomTipLoaded,
                        this::onRandomTipError
                );
    }

    @Override
    public void loadRandomTip() {
        LogUtils.e("用以重试测试","去开始请求了！！");
        // Posts type=1 as a form and retries through delayRetry. LogUtils marks the start, success
        // and failure of this request at error level. The lambda error consumer only forwards to
        // onTipsNewError.
        RxHttp.postForm("/index/painting/get_new_tips_text")
                .add("type", 1)
                .asClass(TipsNewBean.class)
                .retryWhen(PaintingPresenter::delayRetry)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onTipsNewLoaded
                        ,e-> onTipsNewError(e)
                );
    }

    @Override
    public void loadPaintTags() {
        // When tips are turned off in UserPrefs, nothing is requested and the view gets no call at
        // all, not even a null.
        if (!UserPrefs.isTipsEnabled()) {
            return;
        }
        // Sends is_rand=1 with every request. The list, or null on failure, goes to showTips.
        RxHttp.get("/index/Painting/getTipsList")
                .add("is_rand", 1)
                .asList(TipsBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onTipsLoaded,
                        this::onTipsError
                );
    }

    @Override
    public void loadHaoFu(String content) {
        // An empty or null prompt stops here with a toast, before the loading dialog opens, so
        // this path needs no hideLoading.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("提示词不能为空");
            return;
        }

        getView().showLoading("");

        // The server's string reply is never read. Reaching onNext counts as passing the check and
        // ends in showEmpty, while a failed request closes the dialog and shows its error message.
        RxHttp.get("/index/sensitiveword/check_painting_prompt")
                .add("content", content)
                .asClass(String.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onPromptChecked,
                        this::onPromptCheckError
                );
    }

    @Override
    public void loadTipsNew(int group) {
        RxHttp.get("/index/painting_new/get_negative_prompt")
                .asList(TipsNewBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onNegativePromptLoaded,
                        this::onNegativePromptError
                );
    }

    @Override
    public void loadControlNets() {
        // The dialog follows the subscription itself: doOnSubscribe shows it, and doFinally hides
        // it on success, error or disposal. doFinally is placed after observeOn, so it runs after
        // the results have moved to the main thread.
        RxHttp.get("/index/painting_new/controlnet_list")
                .asList(ControlNetBean.class)
                .doOnSubscribe(this::onRequestStart)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRequestFinished)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onControlNetsLoaded,
                        this::onControlNetsError
                );
    }

    @Override
    public void loadLoraCategories() {
        // The top categories (pid 0) of the LoRA popup; each of its pages loads its own by id.
        RxHttp.get("/index/painting_new/lora_category_list")
                .add("pid", 0)
                .asList(com.elvivan.module.common.bean.LoraCategoryBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        list -> getView().showLoraCategories(list),
                        throwable -> getView().showLoraCategories(null)
                );
    }

    @Override
    public void loadStyle(String group, int from) {
        // Unbounded immediate retry: the only consumer is for a result.
        RxHttp.get("/index/painting_new/get_painting_tag")
                .add("group", group)
                .add("form", from)
                .asClass(PaintTagBean.class)
                .retry()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onPaintTagLoaded
                );
    }

    @Override
    public void loadCategory(int type) {
        // The dialog shown here is closed in both callbacks. The lambdas capture type and pass it
        // to showUnlockPopup, so the view knows which request answered, with null info on failure.
        getView().showLoading("");
        RxHttp.get("/index/Painting/get_show_file")
                .add("type", type)
                .asClass(UnLockPopWindowBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        result -> onShowFileSuccess(type, result),
                        throwable -> onShowFileError(type, throwable)
                );
    }

    @Override
    public void loadPage(int waterfall_id, int tag_id, int free_type) {
        // As in loadCategory, the dialog is closed on both paths. free_type is returned to
        // showFalseInfo on success, while a failure shows the error message instead of passing
        // null.
        getView().showLoading("");
        RxHttp.get("/index/painting_new/get_false_info")
                .add("waterfall_id", waterfall_id)
                .add("tag_id", tag_id)
                .add("free_type", free_type)
                .asClass(FalseInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        result -> onFalseInfoLoaded(free_type, result),
                        throwable -> handleFalseInfoError(throwable)
                );
    }

    @Override
    public void loadUnlockPopup() {
        // RxLife.to, unlike the toMain used elsewhere, adds no switch to the main thread.
        // showUserInfo receives the result, or null, without that switch.
        RxHttp.postForm("/index/member/getMemberSpecial")
                .asClass(UserInfoBean.class)
                .to(RxLife.to(getView().getLifecycleProvider()))
                .subscribe(
                        this::onUserInfoLoaded,
                        this::onUserInfoError
                );
    }

    @Override
    public void loadUserInfo() {
        // Fetches common info into a FreeNumberBean. The result, or null on failure, goes to
        // showFreeNumber.
        RxHttp.get("/index/Painting/get_common_info")
                .asClass(FreeNumberBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::onCommonInfoLoaded,
                        this::onCommonInfoError
                );
    }

    @Override
    public void uploadFile(File file, String token) {
        // A missing file stops here with a toast, before any upload starts or any dialog opens.
        if (!FileUtils.isFileExists(file)) {
            ToastUtils.show("参考图片素材有误，请确认后重新上传");
            return;
        }

        // The dialog opened in onStart stays up through both the upload and the compliance check.
        // Only onFailed, onImageCheckResult and onImageCheckError close it.
        ImageUploader.getInstance().upload(file.getAbsolutePath(), new ImageUploader.UploadCallback() {
            @Override
            public void onStart() {
                getView().showLoading("验证上传照片的合规性");
            }

            @Override
            public void onFailed(String message) {
                // Upload callbacks may arrive off the main thread, so the view and toast work is
                // posted through ThreadUtils.runOnUiThread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        ToastUtils.show("图片上传失败，请稍后重试");
                    }
                });
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(String url) {
                // No thread switch is needed here, because checkImage only starts a request whose
                // results RxLife.toMain delivers on the main thread. The token travels on as
                // checkImage's third argument.
                checkImage(file, url, token);
            }
        });
    }

    @Override
    public void loadByKeyword(String url) {
        // Here the argument is a local file path. It is checked and uploaded with no compliance
        // check, and on success the view gets both the remote URL and this local path.
        if (!FileUtils.isFileExists(url)) {
            ToastUtils.show("参考图片素材有误，请确认后重新上传");
            return;
        }

        ImageUploader.getInstance().upload(url, new ImageUploader.UploadCallback() {

            @Override
            public void onStart() {
                getView().showLoading("");
            }

            @Override
            public void onFailed(String message) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        ToastUtils.show("参考图片上传失败，请稍后重试");
                        // The view hears of the failure through showResult(null, null), so it must
                        // accept null for both values.
                        getView().showResult(null, null);
                    }
                });
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(String remoteUrl) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        getView().showResult(remoteUrl, url);
                    }
                });
            }
        });
    }

    /**
     * Asks the server to check the uploaded image URL. The reply is read as a raw string and
     * parsed in onImageCheckResult, and isFrom carries uploadFile's token through to
     * showUploadResult unchanged.
     */
    private void checkImage(File file, String url, String isFrom) {
        RxHttp.get("/index/Paintingtemplate/image_check")
                .add("image", url)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        value -> onImageCheckResult(file, url, isFrom, value),
                        throwable -> onImageCheckError(throwable)
                );
    }

    private void onArtistsLoaded(List<ArtistBean> list) throws Throwable {
        getView().showArtists(list);
    }

    private void onArtistsError(Throwable throwable) throws Throwable {
        getView().showArtists(null);
    }

    private void onMjStylesLoaded(List<MjStyleBean> mjStyleBeans) throws Throwable {
        getView().showMjStyles(mjStyleBeans);
    }

    private void onMjStylesError(Throwable throwable) throws Throwable {
        getView().showMjStyles(null);
    }

    private void onSamplersLoaded(List<SamlerBean> list) throws Throwable {
        getView().showSamplers(list);
    }

    private void onSamplersError(Throwable throwable) throws Throwable {
        getView().showSamplers(null);
    }

    private void onTipsLoaded(List<TipsBean> tipsList) throws Throwable {
        getView().showTips(tipsList);
    }

    private void onTipsError(Throwable throwable) throws Throwable {
        getView().showTips(null);
    }

    private void onTipsNewLoaded(TipsNewBean tipsNewList) throws Throwable {

        // Logged on each success, so a request that only succeeded after delayed retries still
        // shows up in the log.
        LogUtils.e("用以重试测试","成功了！~");
        getView().showTipsNewItem(tipsNewList);
    }

    private void onTipsNewError(Throwable throwable) throws Throwable {

        LogUtils.e("用以重试测试","失败了",throwable.toString());
        getView().showTipsNewItem(null);
    }

    /**
     * The returned string is ignored: success just closes the dialog and calls showEmpty.
     */
    private void onPromptChecked(String prompt) throws Throwable {
        getView().hideLoading();
        getView().showEmpty();
    }

    private void onNegativePromptLoaded(List<TipsNewBean> tipsNewList) throws Throwable {
        getView().showTipsNew(tipsNewList);
    }

    private void onPromptCheckError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showError(ThrowableExtKt.getErrorMsg(throwable));
    }

    private void onNegativePromptError(Throwable throwable) throws Throwable {
        getView().showTipsNew(null);
    }

    private void onHaoFuLoaded(List<HaoFuBean> tipsList) throws Throwable {
        getView().showHaoFu(tipsList);
    }

    private void onHaoFuError(Throwable throwable) throws Throwable {
        getView().showHaoFu(null);
    }

    private void onControlNetsLoaded(List<ControlNetBean> controlNetList) throws Throwable {
        getView().showControlNets(controlNetList);
    }

    /**
     * Failure shows a message rather than passing null. doFinally in loadControlNets has already
     * taken care of the dialog.
     */
    private void onControlNetsError(Throwable throwable) throws Throwable {
        getView().showError(ThrowableExtKt.getErrorMsg(throwable));
    }

    private void onPaintTagLoaded(PaintTagBean paintTagList) throws Throwable {
        getView().showPaintTag(paintTagList);
    }

    private void onUserInfoLoaded(UserInfoBean userInfo) throws Throwable {
        getView().showUserInfo(userInfo);
    }

    private void onUserInfoError(Throwable throwable) throws Throwable {
        getView().showUserInfo(null);
    }

    private void onCommonInfoLoaded(FreeNumberBean freeNumberBean) throws Throwable {
        getView().showFreeNumber(freeNumberBean);
    }

    private void onCommonInfoError(Throwable throwable) throws Throwable {
        getView().showFreeNumber(null);
    }

    /**
     * Both outcomes of loadCategory end here or in onShowFileError, each returning the caller's
     * type unchanged.
     */
    private void onShowFileSuccess(int type, UnLockPopWindowBean userInfo) throws Throwable {
        getView().hideLoading();
        getView().showUnlockPopup(userInfo, type);
    }

    private void onShowFileError(int type, Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showUnlockPopup(null, type);
    }

    private void onFalseInfoLoaded(int freeType, FalseInfoBean info) throws Throwable {
        getView().hideLoading();
        getView().showFalseInfo(info, freeType);
    }

    private void handleFalseInfoError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showError(ThrowableExtKt.getErrorMsg(throwable));
    }


    private void onRandomTipLoaded(RandomTipBean it) throws Throwable {
        getView().showRandomTip(it);
    }

    private void onRandomTipError(Throwable throwable) throws Throwable {
        getView().showRandomTip(null);
    }

    // 请求回调：开始请求就执行
    private void onRequestStart(Disposable it) throws Throwable {
        getView().showLoading("");
    }

    // 请求回调：最终完成，无论是成功还是失败都会执行
    private void onRequestFinished() throws Throwable {
        getView().hideLoading();
    }

    /**
     * A new Gson parses the raw reply into a BaseBean. When isSuccess is false, the server's
     * message is shown as a toast and the view is not called. Otherwise showUploadResult gets the
     * file, the uploaded URL and the token unchanged.
     */
    private void onImageCheckResult(File file, String url, String token, String result) throws Throwable {
        getView().hideLoading();

        BaseBean objectBean = new Gson().fromJson(result, BaseBean.class);
        if (!objectBean.isSuccess()) {
            ToastUtils.show(objectBean.getMessage());
        } else {
            getView().showUploadResult(file, url, token);
        }
    }

    /**
     * A failed check request closes the dialog and toasts the error text, and the view is not
     * told.
     */
    private void onImageCheckError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        ToastUtils.show(ThrowableExtKt.getErrorMsg(throwable));
    }
}
