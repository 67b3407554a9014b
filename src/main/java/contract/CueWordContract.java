/*
 * The presenter loads the full category list and the tips of one category, and each result comes
 * back on its own view callback.
 */
package contract;

import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class CueWordContract {

    /**
     * 提示词库视图：分类与分类下的标签加载完成后回调, 失败时传 null。
     */
    public interface CueWordView extends MvpView2 {

        /**
         * categoryBean names the category these tips belong to, and tips is null when loading
         * failed.
         */
        void onTipsLoaded(List<TipsNewBean> tips, CueCategoryBean categoryBean);

        void onCategoriesLoaded(List<CueCategoryBean> categories);
    }

    public interface Presenter {

        /** 加载某个分类下的标签 */
        void loadTips(CueCategoryBean item);

        /** 加载全部分类 */
        void loadCategories();
    }
}
