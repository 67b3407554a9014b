/*
 * Both interfaces are empty, so the view relies only on what MvpView2 already provides.
 */
package contract;

import me.charity.core.base.mvp.MvpView2;

public class HomeFatherContract {

    /**
     * 首页外壳（社区作品 / 创作学院）视图，没有自己的回调。
     */
    public interface HomeFatherView extends MvpView2 {
    }

    public interface Presenter {
    }
}
