/*
 * Plays one video work in a page and lets the user collect it, save it to the gallery or open
 * make-same. initView reads the work from the "data" argument, shows its title and cover and hands
 * the player its source. Playback loops, starts in onVisible and pauses in onPause. Collect and
 * download requests go to the presenter, which answers through onCollectChanged and
 * onVideoDownloaded; both pass their outcome text to lii1_2.IIliIl1I.
 */
package com.elvivan.module.common.home.immersion.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.ImmImageBean;
import com.elvivan.module.common.databinding.FragmentImmVideoBinding;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.presenter.ImmVideoPresenter;
import com.elvivan.module.common.util.MediaStoreUtils;
import com.elvivan.module.common.util.UserPrefs;
import com.hjq.toast.lii1_2;

import java.io.File;

import app.navigation.NavigationKt;
import contract.ImmVideoContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.ImageLoader;

/**
 * 沉浸式视频作品: 页面可见时播放, 可收藏、保存到相册与做同款。
 * 视频地址取作品的第一个文件, 没有文件时取作品图片地址; 封面在视频开始播放前显示。
 */
@AndroidEntryPoint
public class ImmVideoFragment extends Hilt_ImmVideoFragment<FragmentImmVideoBinding, ImmVideoContract.View, ImmVideoPresenter>
        implements ImmVideoContract.View {

    /**
     * The work from the "data" argument. initView must run before any other method reads it, and
     * onCollectChanged rewrites its is_collect so the collect label and the next toggle stay in
     * step.
     */
    private HomeRecycleViewBean mBean;

    @Override
    protected void initView() {
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the cast assumes the "data" entry is a HomeRecycleViewBean.
        mBean = (HomeRecycleViewBean) requireArguments().getSerializable("data");
        getBinding().tvTitle.setText(mBean.title);
        ImageLoader.with(requireContext()).load(mBean.image).into(getBinding().ivCover);
        getBinding().videoView.setVideoURI(Uri.parse(videoUrl()));
        // The cover stays over the player until the video is prepared. Looping is set here because
        // it applies to the prepared MediaPlayer.
        getBinding().videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            getBinding().ivCover.setVisibility(View.GONE);
        });
        updateCollectText();
        setOnClickListeners(getBinding().tvMake, getBinding().tvSave, getBinding().tvCollect);
    }

    /**
     * Picks the play and download source: the first file's URL when file_array has a non-empty
     * one, otherwise the work image URL. For example, a work with no files plays mBean.image.
     */
    private String videoUrl() {
        if (mBean.file_array != null && !mBean.file_array.isEmpty()) {
            ImmImageBean file = mBean.file_array.get(0);
            if (file != null && !TextUtils.isEmpty(file.getFile_url())) {
                return file.getFile_url();
            }
        }
        return mBean.image;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Starts or resumes playback each time the page is shown; onPause is its counterpart.
        getBinding().videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pager pauses pages that scroll away.
        getBinding().videoView.pause();
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v == getBinding().tvMake) {
            // Templates with is_unlock 1 need membership. Non-members go to the VIP center with
            // orderFrom "immersion_video_" plus the work id, so id 42 gives "immersion_video_42".
            if (mBean.is_unlock == 1 && !UserPrefs.isVip()) {
                Bundle bundle = new Bundle();
                bundle.putString("orderFrom", "immersion_video_" + mBean.id);
                NavigationKt.navigateFromFragment(this, "/mine/VIPCenterActivity", bundle, false);
                return;
            }
            HomeImmersionActivity.makeSame(requireActivity(), mBean);
        } else if (v == getBinding().tvCollect) {
            // type 1 collects, 2 removes the collection.
            presenter.collect(mBean.waterfall_id, mBean.is_collect == 1 ? 2 : 1);
        } else if (v == getBinding().tvSave) {
            // The download target sits in the cache's video folder. mkdirs does nothing when the
            // folder already exists, and one work always maps to the same file name.
            File dir = new File(requireContext().getCacheDir(), "video");
            dir.mkdirs();
            presenter.downloadVideo(videoUrl(), new File(dir, "immersion_" + mBean.id + ".mp4").getAbsolutePath());
        }
    }

    @Override
    public void onCollectChanged(int type) {
        // Only type 1 marks the work collected; any other type clears it.
        mBean.is_collect = type == 1 ? 1 : 0;
        updateCollectText();
        lii1_2.IIliIl1I(type == 1 ? "收藏成功" : "已取消收藏");
    }

    private void updateCollectText() {
        getBinding().tvCollect.setText(mBean.is_collect == 1 ? R.string.imm_collected : R.string.imm_collect);
    }

    @Override
    public void onVideoDownloaded(String path) {
        boolean saved;
        try {
            // A null path, or an IOException from inserting into the gallery, counts as a failed
            // save.
            saved = path != null && MediaStoreUtils.insertVideoFile(requireContext(), path);
        } catch (java.io.IOException e) {
            saved = false;
        }
        lii1_2.IIliIl1I(saved ? "已保存到相册" : "保存失败，请稍后重试");
    }
}
