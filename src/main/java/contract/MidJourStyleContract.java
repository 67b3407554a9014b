/*
 * loadStyles takes a category id, and the styles for that category come back through showStyles.
 */
package contract;

import com.elvivan.module.common.bean.StyleBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

/**
 * Midjourney 风格列表：按分类加载风格
 */
public class MidJourStyleContract {

    public interface View extends MvpView2 {

        /** 风格列表，失败时为 null */
        void showStyles(List<StyleBean> list);
    }

    public interface Presenter {

        /**
         * cid is the category whose styles are wanted.
         */
        void loadStyles(int cid);
    }
}
