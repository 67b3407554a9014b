/*
 * Runs the AI animation making screen. onCreate hands the routed task id and audio path to
 * MakeAIDMService, and the page then waits for event bus messages. Progress arrives through
 * onMakingProgress and is shown as the seconds remaining. Event code 3 with an AIDMDBBean opens
 * the video preview and closes this page, while code 4 shows the failure text and closes it.
 */
package com.elvivan.aipaint.aidm.entrance;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ActivityAidmMakingBinding;
import com.elvivan.aipaint.service.MakeAIDMService;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoopImageBean;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.home.presenter.PaintingHomePresenter;
import com.hjq.toast.lii1_2;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import event.MessageEvent;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.extensions.NavigationKt;
import mvp.contract.MvpView;

/**
 * AI 动画制作页：剪辑页提交任务（task_id、audio_path）后打开。启动 MakeAIDMService 轮询结果，显示预计时间；
 * 制作完成打开视频预览，失败提示后关闭。也可先回首页，完成后由通知打开。
 */
@Route(path = "/aidm/AIDMMakingActivity")
@AndroidEntryPoint
public class AIDMMakingActivity extends Hilt_AIDMMakingActivity<ActivityAidmMakingBinding, MvpView, PaintingHomePresenter> implements MvpView {

    /**
     * Set by AIDMMakingActivity$$ARouter$$Autowired from the task_id extra. It stays null when the
     * intent has no extras.
     */
    @Autowired(name = "task_id")
    String taskId;
    @Autowired(name = "audio_path")
    String audioPath;

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnClickListeners(binding.back, binding.backHome);
        // taskId and audioPath are passed as they stand, which is null if the route carried no
        // such extras. They must already be injected when this runs.
        MakeAIDMService.Companion.start(this, taskId, audioPath);
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.back_home) {
            // Opens MainActivity and finishes this page; nothing in this handler stops
            // MakeAIDMService.
            NavigationKt.navigateActivityAndFinish(this, "/app/entrance/MainActivity", null, true);
        }
    }

    /**
     * Estimated seconds from the service's poll.
     */
    @Override
    public void onMakingProgress(int time) {
        // For a time of 45 the text reads 预计还需45秒. Zero or negative values are shown as given,
        // with no check.
        binding.makeTimeText.setText("预计还需" + time + "秒");
    }

    /**
     * 3: the video is made (the bean holds its path); 4: making failed (the message is the data).
     */
    @Override
    public void messageEventBusMain(@NonNull MessageEvent messageEvent) {
        // Both the code and the data type must match. A code 3 event with other data is ignored,
        // as is any code other than 3 and 4.
        if (messageEvent.getCode() == 3 && messageEvent.getData() instanceof AIDMDBBean) {
            AIDMDBBean bean = (AIDMDBBean) messageEvent.getData();
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", bean.getVideo_path());
            // The bean's audio path is passed under the key sourceVideoPath.
            bundle.putString("sourceVideoPath", bean.getAudio_path());
            NavigationKt.navigateActivityAndFinish(this, "/aidm/VideoPreviewActivity", bundle, true);
        } else if (messageEvent.getCode() == 4) {
            Object msg = messageEvent.getData();
            // Null data falls back to 制作失败; any other value is shown through String.valueOf.
            lii1_2.IIliIl1I(msg == null ? "制作失败" : String.valueOf(msg));
            // The page closes after showing the failure message, whatever that message was.
            finish();
        }
    }

    // The presenter's waterfall, tips and task calls are not made from this page; their callbacks
    // have nothing to show here.

    @Override
    public void showWaterfallTopList(List<HomeRecycleViewBean> data) {
    }

    @Override
    public void showLoopImages(List<LoopImageBean> imgs) {
    }

    @Override
    public void showWaterfallPage(BasePagingBean<HomeRecycleViewBean> data, int state) {
    }

    @Override
    public void showFreeNumber(FreeNumberBean data) {
    }

    @Override
    public void showTipsList(List<MakeArtTipsBean> tips) {
    }

    @Override
    public void showQrAndWaterInfo(QrAndWaterBean bean) {
    }

    @Override
    public void showPoster(Bitmap bitmap) {
    }

    @Override
    public void showFalseInfo(FalseInfoBean bean) {
    }

    @Override
    public void onTaskCancelled() {
    }

    @Override
    public void showTaskStatus(Integer id) {
    }

    @Override
    public void onUserLevelInfoUpdated() {
    }

    @Override
    public void onProcessReturnFail() {
    }

    @Override
    public void onFalseDataFilled(HomeRecycleViewBean falseBean) {
    }
}
