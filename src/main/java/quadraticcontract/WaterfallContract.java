/*
 * Nested view and presenter interfaces for one category's template list. Loads return nothing, and
 * paged QuadraticListBean results arrive through the view's two show methods.
 */
package quadraticcontract;

import com.elvivan.module.common.bean.QuadraticListBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

public class WaterfallContract {

    /**
     * 二次元某一分类的模板瀑布流：一页模板、或点中模板后沉浸页数据到达（失败时为 null）时回调。
     */
    public interface View extends MvpView2 {
        void showWaterfallList(BasePagingBean<QuadraticListBean> bean);

        void showWaterfallView(BasePagingBean<QuadraticListBean> bean);
    }

    public interface Presenter {
        void loadWaterfallList(int id, int index);

        void loadWaterfallView(int cateId, int viewId, int weigth);
    }
}
