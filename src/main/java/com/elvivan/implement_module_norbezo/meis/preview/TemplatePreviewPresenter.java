/*
 * Installs a video template package for the preview screen and turns its replaceable footage into
 * a sorted clip list. loadTemplate builds the cache directory and the .template and .lic paths
 * from the template's file name. It then tries an already unpacked cache, then a local zip, then a
 * download of the zip, unpacking into the cache each time. Once all three cache entries check out,
 * installAssetPackage2 installs through the streaming context and passes the result on.
 * onFinishAssetPackageInstallation reads the footage slots and calls onInstallSuccess or
 * onInstallFailed, and initStreamingContext must run before any install.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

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

import app.template.TemplateItem;

import download.DownloadProgress;
import inject.ConstructorInject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.charity.core.base.mvp.BasePresenter;
import rxhttp.wrapper.param.liiilIll_2;

public class TemplatePreviewPresenter extends BasePresenter<TemplatePreviewContract.View2> implements TemplatePreviewContract.Presenter, NvsAssetPackageManager.AssetPackageManagerCallback {

    private TemplateItem template;
    private String cacheDir = "";
    private String templateFilePath = "";
    private String licenseFilePath = "";
    /**
     * Set only by initStreamingContext and used without a check by installAssetPackage2.
     */
    private NvsStreamingContext streamingContext;

    @ConstructorInject
    public TemplatePreviewPresenter() {
    }

    @Override
    public void loadTemplate(TemplateItem template) {
        this.template = template;
        String videoTemplateUrl = template.getVideoTemplateFileText();
        String videoTemplateName = template.getVideoTemplateFilename();
        // Each failure path logs its own numbered marker, so the log shows which branch gave up.
        if (I1Il_2.l1lll1IlII(videoTemplateName)) {
            I1lilII_2.ii1Iii("有些问题", "==1111==");
            getView().onInstallFailed();
            return;
        }
        this.cacheDir = AppDirectories.getInternalVideoTemplatePathFor(videoTemplateName);
        // For a file name beach, the paths are cacheDir/beach.template and cacheDir/beach.lic.
        this.templateFilePath = cacheDir + File.separator + videoTemplateName + ".template";
        this.licenseFilePath = cacheDir + File.separator + videoTemplateName + ".lic";
        if (isCacheReady()) {
            installAssetPackage2();
        } else {
            IIlIIi1Ii_2.iI1i1(cacheDir);
            // The local zip sits directly in the template directory under the template's name.
            // unzipAndInstall later unpacks the downloaded zip from this same path.
            String destFilePath = AppDirectories.getInternalVideoTemplateDir() + videoTemplateName + ".zip";
            if (IIlIIi1Ii_2.lllIII(destFilePath)) {
                try {
                    i1I11I11I_2.l1lll1IlII(destFilePath, cacheDir);
                } catch (IOException e) {
                    // A local zip that can't be unpacked is removed below and downloaded again.
                    I1lilII_2.ii1Iii("有些问题", "==5555==" + e.toString());
                }
                if (isCacheReady()) {
                    installAssetPackage2();
                    return;
                }

            }
            // This point is reached when there is no local zip, or when unpacking it left the
            // cache incomplete. IIlIIi1Ii_2.iI1i1 runs on the cache directory and the local zip is
            // deleted before any download.
            IIlIIi1Ii_2.iI1i1(cacheDir);
            IIlIIi1Ii_2.delete(destFilePath);
            // Only a URL ending in zip is downloaded.
            if (I1Il_2.l1lll1IlII(videoTemplateUrl) || !videoTemplateUrl.endsWith("zip")) {
                I1lilII_2.ii1Iii("有些问题", "==2222==");
                getView().onInstallFailed();
                return;
            }
            String tempFileUrl = AppDirectories.getInternalVideoTemplateDir() + File.separator + "temp_" + videoTemplateName + ".zip";
            IIlIIi1Ii_2.delete(tempFileUrl);
            // The loading dialog appears only on the download path. Installs from the cache or a
            // local zip run without it.
            getView().showLoading();
            liiilIll_2.ii11lI1l(videoTemplateUrl).IIi1Iil(tempFileUrl, AndroidSchedulers.mainThread(),

                            progress -> onDownloadProgress(progress))
                    .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                    .ii1ii11iI(file -> {
                        // Runs once the download completes, and any error in the chain goes to
                        // onUnzipError.
                        unzipAndInstall(destFilePath, videoTemplateName, file);
                    }, error -> onUnzipError(error));
        }
    }

    private void onDownloadProgress(DownloadProgress progress) throws Throwable {
        getView().updateProgress(progress.getProgress());
    }


    private void unzipAndInstall(String destFilePath, String videoTemplateName, String downloadFilePath) throws Throwable {
        // The second argument is the text after the last slash of destFilePath, so .../beach.zip
        // gives beach.zip.
        IIlIIi1Ii_2.Iiil(downloadFilePath, destFilePath.substring(destFilePath.lastIndexOf("/") + 1));
        // Unpacks into the same directory as cacheDir, since both come from
        // getInternalVideoTemplatePathFor with the same name.
        i1I11I11I_2.l1lll1IlII(destFilePath, AppDirectories.getInternalVideoTemplatePathFor(videoTemplateName));
        if (isCacheReady()) {
            installAssetPackage2();
        } else {
            I1lilII_2.ii1Iii("有些问题", "==3333==");
            getView().onInstallFailed();
            // The same cleanup as before the download runs here, so the next loadTemplate finds no
            // local zip and downloads again.
            IIlIIi1Ii_2.iI1i1(cacheDir);
            IIlIIi1Ii_2.delete(destFilePath);
        }
    }


    private void onUnzipError(Throwable t) throws Throwable {
        I1lilII_2.ii1Iii("有些问题", "==4444==" + t.toString());
        getView().onInstallFailed();
    }

    private boolean isCacheReady() {
        // All three checks must pass, so a directory holding only one of the two files counts as
        // not ready.
        return IIlIIi1Ii_2.lllIII(cacheDir)
                && IIlIIi1Ii_2.lllIII(templateFilePath)
                && IIlIIi1Ii_2.lllIII(licenseFilePath);
    }


    private void installAssetPackage2() {
        //预先安装模板
        streamingContext.getAssetPackageManager().uninstallAssetPackage(template.getVideoTemplateFilename(), 13);
        streamingContext.getAssetPackageManager().setCallbackInterface(this);
        StringBuilder stringBuilder = new StringBuilder();
        // installAssetPackage writes the package id into stringBuilder, and its text is passed on
        // as packageId.
        int ret = streamingContext.getAssetPackageManager().installAssetPackage(templateFilePath, licenseFilePath,
                13, true, stringBuilder);
        // The install runs synchronously (true) and the callback doesn't fire, so the result is
        // passed on directly: codes 0 and 2 are success, any other a failure.
        onFinishAssetPackageInstallation(stringBuilder.toString(), templateFilePath, 13, ret);
    }




    public void initStreamingContext() {
        streamingContext = NvsStreamingContext.getInstance();
    }


    @Override
    public void onFinishAssetPackageInstallation(String packageId, String filePath, int packageType, int result) {
        if (result != 0
                && result != 2) {
            getView().onInstallFailed();
            return;
        }


        //查询该视频模板的可变区域
        List<TemplateData> slots2 = EditorEngine.getInstance().getTemplateFootageList(packageId);
        // With no footage slots there is nothing to fill in, so this reports failure. If slots
        // exist but none is replaceable, the result is still success with an empty list.
        if (slots2.isEmpty()) {
            getView().onInstallFailed();
            return;
        }
        // Starts at -1 and rises only for slots with two or more clip infos, so the first
        // multi-clip slot gets group 0. With slots A (1 clip), B (3 clips) and C (1 clip): A's
        // clip has group -1 and is ungrouped, B's three clips have group 0 and are grouped, and
        // C's clip has group 0 and is ungrouped.
        int replaceMediaGropuIndex = -1;
        List<TemplateClip> clips = new ArrayList<>();
        for (TemplateData slot : slots2) {
            if (!slot.canReplace) continue;
            ArrayList<NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = slot.correspondingClipInfos;
            boolean isMulti = false;
            if (!CollectionUtils.isEmpty(correspondingClipInfos) && correspondingClipInfos.size() >= 2) {
                isMulti = true;
                replaceMediaGropuIndex++;
            }
            for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo correspondingClipInfo : correspondingClipInfos) {
                // Duration is outpoint minus inpoint and trim duration is trimOut minus trimIn, so
                // inpoint 0 and outpoint 5000 give a duration of 5000.
                TemplateClip clip = new TemplateClip()
                        .setDuration(correspondingClipInfo.outpoint - correspondingClipInfo.inpoint)      //裁剪前时长
                        .setTrimDuration(correspondingClipInfo.trimOut - correspondingClipInfo.trimIn)       //裁剪后时长
                        .setInPoint(correspondingClipInfo.inpoint)                                    //视频入点
                        .setNeedReverse(correspondingClipInfo.needReverse)                               //是否反转
                        .setTrackIndex(correspondingClipInfo.trackIndex)                             //轨道索引
                        .setType(slot.type)                                                       //media类型，
                        .setGrouped(isMulti)                                                       //是否是多选的
                        .setGroupIndex(replaceMediaGropuIndex)                                        //替换媒体组索引
                        .setClipIndex(correspondingClipInfo.clipIndex)                              //每个轨道下的片段索引
                        .setOffsetX(slot.getOffsetX())
                        .setOffsetY(slot.getOffsetY())
                        .setFootageId(slot.id);                                                    //媒体组 id
                clips.add(clip);

            }
        }
        // The final order follows TemplateClip's own comparison, not the slot order.
        Collections.sort(clips);

        getView().onInstallSuccess(packageId, clips);
    }


    @Override
    public void onFinishAssetPackageUpgrading(String packageId, String filePath, int packageType, int result) {
        // Any upgrade result, even a successful one, is reported as an install failure.
        getView().onInstallFailed();
    }
}
