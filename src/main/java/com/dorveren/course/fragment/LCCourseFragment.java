/*
 * Shows a paged two-column grid of courses. initView wires up the list, the paging and the click
 * handling, and the presenter pushes each loaded page back through showCourses. Tapping an item
 * opens the detail screen with that item, and the title bar's back button finishes the host
 * activity.
 */
package com.dorveren.course.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.listener.OnItemClickListener;
import app.course.mvp.CourseContract;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorveren.course.R;
import com.dorveren.course.activity.LCCourseDetailActivity;
import com.dorveren.course.adapter.LCCourseFragmentListAdapter;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.databinding.FragmentCourseBinding;
import com.dorveren.course.presenter.CourseListPresenter;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.aop.TrackedClick;
import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@Route(path = "/course/LCCourseFragment")
@AndroidEntryPoint
public class LCCourseFragment
    extends HiltMvpFragment<FragmentCourseBinding, CourseContract.CourseView, CourseListPresenter>
    implements CourseContract.CourseView {
  private LCCourseFragmentListAdapter listAdapter;

  @Override public void initView() {
    setOnClickListeners(getBinding().titleBar.back);
    getBinding().titleBar.title.setText("精选课程");
    listAdapter = new LCCourseFragmentListAdapter();
    // Each page request from the refresh layout goes straight to the presenter's loadPage, with
    // the page number chosen by the base class.
    bindPagingCallback(getBinding().refreshLayout, new PagingCallback() {
      @Override public void loadPage(int page) {
        presenter.loadPage(page);
      }
    });

    getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getHostContext(), 2));
    getBinding().recyclerView.setAdapter(listAdapter);
    getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_11));
    listAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's data list holds CourseListItemBean entries, so the clicked position
        // indexes straight into it and the bean is passed under the key data.
        CourseListItemBean d = (CourseListItemBean) adapter.getData().get(position);
        Intent in = new Intent(getContext(),LCCourseDetailActivity.class);
        in.putExtra("data",d);
        startActivity(in);
      }
    });
    // Triggers the first load only after the adapter and paging callback are in place, so the
    // first page has somewhere to go.
    getBinding().refreshLayout.autoRefresh();
  }

  @Override public void showCourses(BasePagingBean<CourseListItemBean> containers) {
    // Receives null when the presenter's request failed; the base class's onPagingDataLoaded
    // decides how the refresh layout and adapter react.
    onPagingDataLoaded(getBinding().refreshLayout, listAdapter, containers);
  }

  @TrackedClick @Override public void onClick(View v) {
    // Only the back view is registered for clicks in initView, so any click here closes the host
    // activity.
    getActivity().finish();
  }
}
