/*
 * Prepares a video template for preview and loads the template catalogue for the attached view.
 * prepareTemplate derives a per-template directory and its .template and .lic paths, then tries
 * three sources in turn: files already on disk, a cached zip, and finally a download into a temp
 * zip that is moved to the cache path and extracted. Every route ends in installTemplatePackage or
 * onTemplateFailed. The install result goes through onFinishAssetPackageInstallation, which turns
 * the package's replaceable footage into a sorted TemplateClip list for the view. The path fields
 * and templateInfo are written by prepareTemplate and read by the later steps.
 */
package com.elvivan.aipaint.aidm.videopreview.presenter;

import com.blankj.utilcode.util.I1Il_2;
import com.blankj.utilcode.util.I1lilII_2;
import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.blankj.utilcode.util.i1I11I11I_2;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.engine.bean.template.TemplateData;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.common.util.AppDirectories;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;
import com.rxjava.rxlife.l1I1i1_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import inject.ConstructorInject;

import contract.TemplateContract;

import app.template.TemplateItem;

import download.DownloadProgress;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.liiilIll_2;

/**
 * Serves as the view's presenter and also as the asset package manager's callback, so install and
 * upgrade results reach the view by either route.
 */
public class TemplatePresenter extends BasePresenter<contract.PreviewContract.PreviewView> implements TemplateContract.Presenter, NvsAssetPackageManager.AssetPackageManagerCallback {

    /**
     * The three paths describe the template most recently passed to prepareTemplate; the download
     * callbacks read them when they run, so they see the paths of the latest call.
     */
    private String templateDir = "";
    private String templateFilePath = "";
    private String licFilePath = "";
    /**
     * Fetched once here; its asset package manager performs every uninstall and install below.
     */
    private NvsStreamingContext streamingContext;
    /**
     * Kept so installTemplatePackage can uninstall by the template's file name after an
     * asynchronous download.
     */
    private TemplateItem templateInfo;

    @ConstructorInject
    public TemplatePresenter() {
        streamingContext = NvsStreamingContext.getInstance();
    }

    @Override
    public void prepareTemplate(TemplateItem templateInfo) {
        // Stored before any check, so installTemplatePackage can read the filename even when it
        // runs later from the download callback.
        this.templateInfo = templateInfo;
        String zipUrl = templateInfo.getVideoTemplateFileText();
        String path = templateInfo.getVideoTemplateFilename();
        // 参数校验
        if (I1Il_2.l1lll1IlII(path) ) {
            // The codes from ==1111== to ==5555== tell apart the failure points in the log; all
            // but the extraction catch also call onTemplateFailed.
            I1lilII_2.ii1Iii("有些问题", "==1111==" );
            getView().onTemplateFailed();
            return;
        }

        // Example: with path "abc", the files are abc.template and abc.lic inside templateDir, the
        // cache is abc.zip and the download target is temp_abc.zip in the temp directory.
        templateDir = AppDirectories.getInternalVideoTemplatePathFor(path);
        templateFilePath = templateDir +  File.separator + path + ".template";
        licFilePath = templateDir +  File.separator + path + ".lic";

        // Fast path: the directory and both files must all exist, and a partial set falls through
        // to the cache route.
        if (hasLocalTemplateFiles()) {
            installTemplatePackage();
            return;
        }
        IIlIIi1Ii_2.iI1i1(templateDir);
        // 缓存中已有zip时直接解压
        String cachePath = AppDirectories.getInternalVideoTempDir() + path + ".zip";
        // A cached zip is tried before any network access; if extraction throws or leaves a file
        // missing, control reaches the download route.
        if (IIlIIi1Ii_2.lllIII(cachePath)) {
            //解压文件
            try {
                i1I11I11I_2.l1lll1IlII(cachePath, templateDir);
            } catch (IOException e) {
                // An extraction error falls through to the code below, which removes the cached
                // zip and downloads again.
                I1lilII_2.ii1Iii("有些问题", "==5555==" + e.toString());
            }
            // Checked again because a zip that lacks either file must not be installed.
            if (hasLocalTemplateFiles()) {
                installTemplatePackage();
                return;
            }
        }

        IIlIIi1Ii_2.iI1i1(templateDir);
        // Reached only when neither local files nor the cache gave a complete template, so the
        // cached zip is cleared and a bad archive is not tried again on the next call.
        IIlIIi1Ii_2.delete(cachePath);
        //若缓存目录没有，则下载
        if (I1Il_2.l1lll1IlII(zipUrl) || !zipUrl.endsWith("zip")) {
            // Fails when zipUrl fails the I1Il_2.l1lll1IlII check or doesn't end in "zip"; for
            // example, a URL ending in ".zip?v=1" is rejected.
            I1lilII_2.ii1Iii("有些问题", "==2222==" );
            getView().onTemplateFailed();
            return;
        }
        // The download is written under a separate temp_ name, so an interrupted transfer leaves
        // nothing at cachePath; any stale temp file is deleted first.
        String temp_path = AppDirectories.getInternalVideoTempDir() + File.separator + "temp_" + path + ".zip";
        IIlIIi1Ii_2.delete(temp_path);
        //下载
        getView().onDownloadStart();
        // The progress callback runs on the Android main-thread scheduler, and the subscription is
        // tied to the view's lifecycle owner; success goes to unzipAndInstall and errors go to
        // handleDownloadError.
        liiilIll_2.ii11lI1l(zipUrl)
                .IIi1Iil(temp_path, AndroidSchedulers.mainThread(), progress -> {
                    onDownloadProgress(progress);
                })
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(temp_path1 -> {
                    //解压
                    unzipAndInstall(cachePath, path, temp_path1);
                }, e -> {
                    // The partial temp file stays on disk until the next download for the same
                    // path deletes it.
                    handleDownloadError(e);
                });
    }

    private void handleDownloadError(Throwable e) {
        I1lilII_2.ii1Iii("有些问题", "==4444==" + e.toString());
        getView().onTemplateFailed();
    }

    /**
     * Moves the finished download to the cache name, extracts it into the template directory and
     * installs it, clearing both the directory and the cache when the archive lacks a file.
     */
    private void unzipAndInstall(String cachePath, String path, String temp_path1) throws IOException {
        // The target name is the text after the last '/', so "/d/abc.zip" gives "abc.zip" in
        // IIlIIi1Ii_2.Iiil.
        IIlIIi1Ii_2.Iiil(temp_path1, cachePath.substring(cachePath.lastIndexOf("/") + 1));
        // This resolves to the same directory that prepareTemplate stored in templateDir, so
        // hasLocalTemplateFiles checks the files just extracted.
        i1I11I11I_2.l1lll1IlII(cachePath, AppDirectories.getInternalVideoTemplatePathFor(path));
        if (hasLocalTemplateFiles()) {
            installTemplatePackage();
        } else {
            // Both the template directory and the cached zip are cleared, so the next call starts
            // again with a fresh download.
            I1lilII_2.ii1Iii("有些问题", "==3333==");
            getView().onTemplateFailed();
            IIlIIi1Ii_2.iI1i1(templateDir);
            IIlIIi1Ii_2.delete(cachePath);
        }
    }

    /**
     * Any package under the same id is uninstalled before the install. The callback is registered
     * before installAssetPackage; the synchronous install below hands on its own result.
     */
    private void installTemplatePackage() {
        // The value 13 is passed to the uninstall, the install and the forwarded result, so all
        // three must change together.
        streamingContext.getAssetPackageManager().uninstallAssetPackage(templateInfo.getVideoTemplateFilename(), 13);
        streamingContext.getAssetPackageManager().setCallbackInterface(this);
        // The install call fills this builder with the package id, which is later used to query
        // the template's footage.
        StringBuilder strAssetPackageId = new StringBuilder();
        int error = streamingContext.getAssetPackageManager().installAssetPackage(templateFilePath, licFilePath, 13, true, strAssetPackageId);
        // The install runs synchronously (true) and the callback doesn't fire, so every result is
        // forwarded here directly: 0 and 2 are success, any other a failure.
        onFinishAssetPackageInstallation(strAssetPackageId.toString(), templateFilePath, 13, error);
    }

    /**
     * Each of the three paths must pass IIlIIi1Ii_2.lllIII, and the check stops at the first one
     * that fails.
     */
    private boolean hasLocalTemplateFiles() {
        return IIlIIi1Ii_2.lllIII(templateDir) && IIlIIi1Ii_2.lllIII(templateFilePath) && IIlIIi1Ii_2.lllIII(licFilePath);
    }

    private void onDownloadProgress(DownloadProgress progress) throws Throwable {
        getView().updateDownloadProgress(progress.getProgress());
    }

    @Override
    public void loadTemplateList() {
        // The response is parsed as TemplateItem objects, and the result callbacks are tied to the
        // view's lifecycle owner.
        liiilIll_2.ll1i("/index/painting_new/get_animation_template_list")
                .iiilili(TemplateItem.class)
                .retryWhen(TemplatePresenter::delayRetry)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(this::showTemplateList, this::onTemplateListError);
    }

    /**
     * Receives the stream of errors and re-emits each one 5 seconds later; every re-emission makes
     * retryWhen resubscribe, so a failing request is retried every 5 seconds with no limit.
     */
    private static ObservableSource delayRetry(Observable Observable) throws Throwable {
        return Observable.delay(5, TimeUnit.SECONDS);
    }

    private void showTemplateList(List list) throws Throwable {
        getView().onTemplateListLoaded(list);
    }

    private void onTemplateListError(Throwable e) throws Throwable {
        // The view receives null rather than an empty list, so onTemplateListLoaded must handle
        // null.
        getView().onTemplateListLoaded(null);
    }

    @Override
    public void onFinishAssetPackageInstallation(String strAssetPackageId, String filePath, int type, int error) {
        // 0 与 2 以外的结果均视为安装失败
        if (error != 0 && error != 2) {
            getView().onTemplateFailed();
            return;
        }
        // Uses the id filled in by the install; a package with no footage counts as a failure.
        List<TemplateData> templateDataList = EditorEngine.getInstance().getTemplateFootageList(strAssetPackageId);
        if (templateDataList.isEmpty()) {
            getView().onTemplateFailed();
            return;
        }
        // Counts only footage shared by two or more clips. Example: A (2 clips) gives 0, B (1
        // clip) keeps 0 but is not grouped, and C (3 clips) gives 1; footage before any group
        // carries -1.
        int groupIndex = -1;
        List<TemplateClip> templateClipList = new ArrayList<>();
        for (TemplateData templateData : templateDataList) {
            // Only replaceable footage becomes clips; the rest stays fixed in the template.
            if (!templateData.canReplace) {
                continue;
            }
            boolean isSame = false;
            ArrayList<NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = templateData.correspondingClipInfos;
            if (!CollectionUtils.isEmpty(correspondingClipInfos) && correspondingClipInfos.size() >= 2) {
                groupIndex++;
                isSame = true;
            }
            // A null list can still reach this point, because the grouping test above treats it as
            // empty.
            if (correspondingClipInfos == null) {
                continue;
            }

            // One TemplateClip per clip slot. Example: inpoint 1000000 and outpoint 3000000 give a
            // duration of 2000000; the trim duration is trimOut minus trimIn in the same way.
            for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo clipInfo : correspondingClipInfos) {
                TemplateClip templateClip = new TemplateClip()
                        .setDuration(clipInfo.outpoint - clipInfo.inpoint)
                        .setTrimDuration(clipInfo.trimOut - clipInfo.trimIn)
                        .setInPoint(clipInfo.inpoint)
                        .setNeedReverse(clipInfo.needReverse)
                        .setTrackIndex(clipInfo.trackIndex)
                        .setType(templateData.type)
                        .setGrouped(isSame)
                        .setGroupIndex(groupIndex)
                        .setClipIndex(clipInfo.clipIndex)
                        .setFootageTag(templateData.getFootageTag())
                        .setFootagePath(templateData.getFootagePath())
                        .setFootageId(templateData.id);
                templateClipList.add(templateClip);
            }
        }
        // The clips are put into TemplateClip's natural order before delivery, so the view gets
        // them in that order and not in footage order.
        Collections.sort(templateClipList);
        getView().onTemplateInstalled(strAssetPackageId, templateClipList);
    }

    @Override
    public void onFinishAssetPackageUpgrading(String packageId, String filePath, int type, int error) {
        // Any upgrade result, whatever its error code, is reported as a failure.
        getView().onTemplateFailed();
    }

}
