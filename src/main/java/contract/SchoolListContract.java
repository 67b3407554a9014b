/*
 * Holds only the view side, with no presenter. SchoolContract.Presenter.loadSchools takes the
 * category and page numbers for such a page.
 */
package contract;

import com.elvivan.module.common.bean.SchoolBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

public class SchoolListContract {

    /**
     * 创作学院分类列表：一页文章到达（失败时为 null）后回调。
     */
    public interface SchoolListView extends MvpView2 {
        void showPagingData(BasePagingBean<SchoolBean> data);
    }
}
