package contract;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

public class HomeImmersionContract {

    /**
     * 首页沉浸式浏览：向后翻到末尾时加载下一批作品。
     */
    public interface View extends MvpView2 {

        /** 下一批作品, 请求失败时为 null */
        void onPageLoaded(BasePagingBean<HomeRecycleViewBean> data);
    }

    public interface Presenter {

        /** 社区作品: 从 id 这一条往后加载 */
        void loadMore(int id, int cid, int weigh);

        /** 收藏夹作品: 从 collectId 这一条往后加载 */
        void loadCollectMore(int collectId);
    }
}
