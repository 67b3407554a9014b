package contract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 我的 AI 动画 (MineAIDMNEWListFragment / AidmNewPresenter): the server's animation list and the
 * state of the animation being made.
 */
public class AidmNewContract {

    public interface View extends MvpView2 {

        /**
         * 一页动画; null 表示加载失败
         */
        void onListLoaded(BasePagingBean bean);

        /**
         * painting_animation_find: 0 制作中, -1 无任务, 1 成功 / 2 失败 (待确认), -2 请求失败
         */
        void onFindResult(int status);

        /**
         * painting_animation_update 的结果; -1 表示请求失败
         */
        void onUpdateResult(int status);

        /**
         * 回到顶部并重新加载第一页 (删除之后)
         */
        void refreshData();

        void onLoadStart();

        void onLoadEnd();
    }

    public interface Presenter {

        void loadList(int page);

        void updateStatus(int status);

        /**
         * Asks after seconds whether an animation is being made.
         */
        void scheduleFind(long seconds);

        void deleteTask(String id);
    }
}
