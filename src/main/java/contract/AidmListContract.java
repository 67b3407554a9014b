/*
 * Local AI animation records are read one page at a time, and each result of requestAidmList comes
 * back through the view's showPageData.
 */
package contract;

import com.elvivan.module.common.bean.AIDMDBBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 本地 AI 动画记录 (MineAIDMListFragment / LocalAidmListPresenter).
 */
public class AidmListContract {

    public interface View extends MvpView2 {

        /**
         * 一页记录; null 表示没有记录或查询失败
         */
        void showPageData(BasePagingBean<AIDMDBBean> bean);
    }

    public interface Presenter {

        /**
         * page selects which page of records to read.
         */
        void requestAidmList(int page);
    }
}
