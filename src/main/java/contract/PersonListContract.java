/*
 * Pairs the paged person list view with reportPageLoad(cid, page). onPagingDataLoaded takes a raw
 * BasePagingBean with no item type, so the view must cast the items it reads.
 */
package contract;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

public class PersonListContract {

    /**
     * 某分类下的热门人物分页列表。
     */
    public interface IView extends MvpView2 {

        /** 请求第一页之前 */
        void onPageInit();

        void onLoadStart();

        void onLoadComplete();

        /** 一页数据, 请求失败时为 null */
        void onPagingDataLoaded(BasePagingBean data);
    }

    public interface Presenter {

        /** 加载分类 cid 的第 page 页 */
        void reportPageLoad(int cid, int page);
    }
}
