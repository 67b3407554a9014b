/*
 * Pairs the presenter and view interfaces for a profile screen. The presenter reacts to tab
 * selection, item removal and item clicks, each given by list position. The view shows the user
 * info, a single course, or an empty state.
 */
package app.course.mvp;

import com.elvivan.module.common.bean.UserInfoBean;
import com.dorveren.course.bean.CourseBean;

import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

public class ProfileContract {

    public interface ProfilePresenter extends Presenter<ProfileView> {
        void onTabSelected(int position);
        void onItemRemoved(int position);
        void onItemClicked(int position);
    }

    public interface ProfileView extends MvpView2 {
        void showUserInfo(UserInfoBean userInfoBean);
        void showCourse(CourseBean course);
        void showEmpty();
    }
}
