/*
 * Declares what the art making screen can ask of its presenter and how answers come back.
 * Presenter calls return nothing, so every result, including null on several failures, reaches the
 * screen through the show and on methods of MvpView. The nested Presenter is the request half of
 * the same contract.
 */
package mvp.contract;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoopImageBean;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.elvivan.module.common.bean.QrAndWaterBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 绘画制作页（ArtMakingActivity）的视图；Presenter 为同一页面的请求
 */
public interface MvpView extends MvpView2 {

    /** 瀑布流置顶列表，失败时为 null */
    void showWaterfallTopList(List<HomeRecycleViewBean> data);

    /** 制作过程中轮播的图片，失败时为 null */
    void showLoopImages(List<LoopImageBean> imgs);

    /** 作品分页，state 为请求时的值 */
    void showWaterfallPage(BasePagingBean<HomeRecycleViewBean> data, int state);

    /** 免费次数信息，失败时为 null */
    void showFreeNumber(FreeNumberBean data);

    /** 等待期间的小贴士 */
    void showTipsList(List<MakeArtTipsBean> tips);

    /** 二维码与水印地址，失败时为 null */
    void showQrAndWaterInfo(QrAndWaterBean bean);

    /** 合成好的带二维码水印的图片，失败时为 null */
    void showPoster(Bitmap bitmap);

    /** 体验制作的结果信息 */
    void showFalseInfo(FalseInfoBean bean);

    /** 后台任务已取消 */
    void onTaskCancelled();

    /** 任务查询结果 */
    void showTaskStatus(Integer id);

    /** 等级信息已写入 UserPrefs */
    void onUserLevelInfoUpdated();

    /** 制作失败后返回 */
    void onProcessReturnFail();

    /** 体验制作的数据已填好 */
    void onFalseDataFilled(HomeRecycleViewBean falseBean);

    /**
     * Only starts requests; the view above receives the outcomes.
     */
    interface Presenter {

        void loadWaterfallTopList();

        void prepareMake();

        void loadPage(int id, int state);

        void checkFreeMake();

        void loadDefaultTips();

        void loadQrAndWater();

        void requestQrAndWater(String poster_url, String qrcode_url, String water_url);

        void submitFalseMake(int waterfallId, int tagId, int freeType);

        /**
         * Task ids go in as strings, while showTaskStatus reports an Integer.
         */
        void cancelTask(String taskId);

        void queryByTaskId(String taskId);

        void clearTask();
    }
}
