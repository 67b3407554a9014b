package contract;

import com.elvivan.module.common.bean.CueCategoryBean;

/**
 * MJ 提示词库, 视图为 {@link contract.cueword.CueWordView}。
 */
public class CueWordTypedContract {

    public interface Presenter {

        /** 加载某个分类下的标签 (type=2) */
        void loadTips(CueCategoryBean item);

        /** 加载全部分类 (type=2) */
        void loadCategories();
    }
}
