/*
 * Declares a view and presenter pair for a screen that pages through collected works and waterfall
 * works and also reads the user's free-count info.
 */
package contract;

import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 作品收藏与瀑布流列表：收藏列表、瀑布流列表、免费次数信息、错误上报
 */
public class ActivityComponent {

    public interface View extends MvpView2 {

        /**
         * A single callback answers both list loads of the presenter, and each of those loads also
         * takes a state argument.
         */
        void onListLoaded(BasePagingBean<HomeRecycleViewBean> data, int state);

        /** 免费次数信息，失败时为 null */
        void onCommonInfoLoaded(FreeNumberBean bean);
    }

    public interface Presenter {

        void loadCollectList(int collectId, int state);

        void reportError(String code, String data);

        void loadWaterfallList(int id, int weigh, int cid, int state);

        void loadCommonInfo();
    }
}
