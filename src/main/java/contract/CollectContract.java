package contract;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 我的收藏 (MineCollectListFragment / CollectListPresenter).
 */
public class CollectContract {

    public interface CollectView extends MvpView2 {

        /**
         * 一页收藏; null 表示加载失败. currentPageIndex is the collect_id cursor asked for (0 = first page).
         */
        void showCollectData(BasePagingBean<HomeRecycleViewBean> data, int currentPageIndex);

        /**
         * 收藏下的作品列表已取到: 进入沉浸式浏览
         */
        void navigateToImmersion(BasePagingBean<HomeRecycleViewBean> bean);

        /**
         * 收藏状态已改 (type 2 = 取消收藏)
         */
        void onTypeChange(int type);
    }

    public interface Presenter {

        /**
         * @param collectId 上一页最后一项的 collect_id, 0 为第一页
         */
        void loadCollectList(int collectId);

        void loadCollectView(int collectId, int viewRatio);

        void loadWaterfall(int waterfallId, int type);
    }
}
