/*
 * Holds callbacks only. onTipsLoaded also gets a CueCategoryBean, so replies for different
 * categories can be told apart.
 */
package contract.cueword;

import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

/**
 * MJ 提示词库视图：分类与分类下的标签加载完成后回调, 失败时传 null。
 */
public interface CueWordView extends MvpView2 {

    void onTipsLoaded(List<TipsNewBean> tips, CueCategoryBean categoryBean);

    void onCategoriesLoaded(List<CueCategoryBean> categories);
}
