package contract;

import me.charity.core.base.mvp.MvpView2;

/**
 * 无业务的页面：视图与 Presenter 都不带方法
 */
public class EmptyContract {

    public interface View extends MvpView2 {
    }

    public interface Presenter {

        /**
         * Takes no argument and returns nothing, and no view callback answers it.
         */
        void onEmpty();
    }
}
