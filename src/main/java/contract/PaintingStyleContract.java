/*
 * Pairs the style list view with its single request. loadPaintingStyles(cid) names a category, and
 * onStylesLoaded receives that category's styles.
 */
package contract;

import com.elvivan.module.common.bean.StyleBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

/**
 * SD 风格列表：按分类加载风格
 */
public class PaintingStyleContract {

    public interface View extends MvpView2 {

        /** 风格列表，失败时为 null */
        void onStylesLoaded(List<StyleBean> list);
    }

    public interface Presenter {

        void loadPaintingStyles(int cid);
    }
}
