/*
 * Both interfaces are empty, so screens that need no calls of their own can use them.
 */
package contract;

import me.charity.core.base.mvp.MvpView2;

public class CommonContract {

    /**
     * 只需要基础能力（加载框、提示）的页面视图
     */
    public interface View extends MvpView2 {
    }

    public interface Presenter {
    }
}
