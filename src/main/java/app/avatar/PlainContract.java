/*
 * Empty presenter and view pair that adds nothing to Presenter and MvpView2.
 */
package app.avatar;

import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

public class PlainContract {
    public interface PlainPresenter extends Presenter<PlainView> {

    }

    public interface PlainView extends MvpView2 {
    }
}
