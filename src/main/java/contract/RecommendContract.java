/*
 * Pairs the waiting page with loadRecommendList, which takes no arguments. Its result reaches
 * onImagesLoaded as QuadraticListBean items, the same type QuadraticContract pages hold.
 */
package contract;

import androidx.annotation.Nullable;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class RecommendContract {

    /**
     * 制作等待页视图：展示推荐模板
     */
    public interface View extends MvpView2 {

        /** 推荐模板已加载；失败时为 null */
        void onImagesLoaded(@Nullable List<QuadraticListBean> images);
    }

    public interface Presenter {

        void loadRecommendList();
    }
}
