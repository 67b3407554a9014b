/*
 * Declares the team list screen's contract. The outer interface holds the requests, and
 * MineTeamView holds the callbacks. shareApp and onShareInfoLoaded both carry an int platform, so
 * one callback can serve several share targets.
 */
package contract;

import com.elvivan.module.common.bean.MyTeamInfoBean;
import com.elvivan.module.common.bean.ShareInfoBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 我的团队列表 (MyTeamListFragment / MineTeamPresenter): 分页成员, 邀请分享.
 */
public interface MineTeamContract {

    /**
     * pageNum picks the page, and teamType and timeType are passed on as they are. The page
     * arrives through onDataLoaded.
     */
    void loadTeamList(int pageNum, int teamType, int timeType);

    /**
     * 取分享内容; platform 原样带回 onShareInfoLoaded
     */
    void shareApp(int platform);

    interface MineTeamView extends MvpView2 {

        /**
         * 一页成员, 请求失败时为 null
         */
        void onDataLoaded(BasePagingBean<MyTeamInfoBean> bean);

        /**
         * platform matches the value given to shareApp, so the view can tell which target
         * shareInfoBean is for.
         */
        void onShareInfoLoaded(int platform, ShareInfoBean shareInfoBean);

        /**
         * 结束正在进行的下拉刷新
         */
        void finishRefresh();

        /**
         * 列表为空时重新发起刷新
         */
        void stopRefreshIfEmpty();
    }
}
