/*
 * Pairs the presenter and view interfaces for a paged course list. The presenter is asked to load
 * a page by its number, and the view is given a paging bean of course list items to show.
 */
package app.course.mvp;

import com.dorveren.course.bean.CourseListItemBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

public class CourseContract {

    public interface CoursePresenter extends Presenter<CourseView> {
        void loadPage(int page);
    }

    public interface CourseView extends MvpView2 {
        void showCourses(BasePagingBean<CourseListItemBean> beans);
    }
}
