/*
 * Shows one course's lessons in a list and plays them in the video view, with hasAccess deciding
 * which lessons are open. onCreate reads the course from the intent, then asks the presenter for
 * the full course and for the user's info. These replies arrive through showCourse and
 * showUserInfo in either order, and each calls refreshAccess, so the list mode and the buy button
 * follow whichever came last. A locked lesson or the buy button leads to buyCourse, and a payment
 * reported through showEmpty asks for the course again. onDestroy releases the video view's player
 * and the preload manager.
 */
package com.dorveren.course.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.lii1_2;
import com.lxj.xpopup.XPopup;
import com.dorveren.course.R;
import com.dorveren.course.adapter.LCCourseDetailListAdapter;
import com.dorveren.course.bean.CourseBean;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.bean.CourseVideoListItemBean;
import com.dorveren.course.databinding.ActivityCourseDetailBinding;
import com.dorveren.course.presenter.CoursePayPresenter;
import com.dorveren.course.widget.dialog.PayBottomPopView;
import com.dorveren.course.widget.video.VideoView;
import com.dorveren.course.widget.video.cache.PreloadManager;
import com.elvivan.module.common.bean.UserInfoBean;

import app.adapter.listener.OnItemClickListener;
import app.course.mvp.ProfileContract;
import dagger.hilt.android.AndroidEntryPoint;
import player.TxVodPlayerWrapper;

/**
 * 课程详情: plays the lessons of the course passed as "data" (CourseListItemBean). The first lesson
 * is free; the others need access: a free course (type 3), a bought course, or a member course
 * (type 1) for a member. Without access a member course leads to the VIP center and a paid course
 * to the pay sheet.
 */
@Route(path = "/course/LCCourseDetailActivity")
@AndroidEntryPoint
public class LCCourseDetailActivity extends BaseHiltMvpActivity<ActivityCourseDetailBinding, ProfileContract.ProfileView, CoursePayPresenter>
        implements ProfileContract.ProfileView {

    /**
     * Values of courseBean.type tested by hasAccess, initView and buyCourse; any other type shows
     * a price and leads to the pay sheet.
     */
    private static final int TYPE_MEMBER = 1;
    private static final int TYPE_FREE = 3;

    /**
     * Set once in onCreate from the "data" extra; every later method reads it without a null
     * check.
     */
    private CourseListItemBean courseBean;
    /**
     * The full course from the presenter, with its lessons and is_buy; it stays null until the
     * first showCourse, which uses that null to tell a first load from a reload.
     */
    private CourseBean course;
    /**
     * Null until showUserInfo; while it is null, a member course counts as locked.
     */
    private UserInfoBean userInfo;
    private LCCourseDetailListAdapter listAdapter;
    /**
     * Built on the first purchase of a paid course and reused, with the same listener, on later
     * ones.
     */
    private PayBottomPopView payPopView;

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseBean = (CourseListItemBean) getIntent().getSerializableExtra("data");
        // Without the extra there is nothing to show, so the activity closes before initView; no
        // other field is set.
        if (courseBean == null) {
            lii1_2.IIliIl1I("课程不存在");
            finish();
            return;
        }
        ImmersionBar.with(this)
                .navigationBarColor(R.color.activity_common_bg)
                .init();
        initView();
        // Asks for the course by id; the reply comes to showCourse, which fills the list and plays
        // lesson 0 on first load.
        presenter.onItemClicked(courseBean.id);
        presenter.requestUserInfo();
    }

    private void initView() {
        getBinding().tvTitle.setText(courseBean.title);
        // Example: type 3 shows 免费; a course with money 9.9 shows 9.9元, and so does a member
        // course (type 1).
        getBinding().tvPrice.setText(courseBean.type == TYPE_FREE ? "免费" : courseBean.money + "元");
        getBinding().tvLearnCount.setText(courseBean.num + "人学习");

        listAdapter = new LCCourseDetailListAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position 0 always plays, so the first lesson is free; any other row plays only
                // with access and otherwise goes to buyCourse.
                if (hasAccess() || position == 0) {
                    playLesson(position);
                } else {
                    buyCourse();
                }
            }
        });

        getBinding().videoView.setTXVodPlayer(new TxVodPlayerWrapper(this));
        getBinding().videoView.setThumb(courseBean.cover_image);
        getBinding().videoView.setListener(new VideoView.PlayListener() {
            @Override
            public void onProgress(int duration) {
            }

            @Override
            public void onVideoPlayEnd() {
                // 自动播放下一节 (有权限时)
                CourseVideoListItemBean current = listAdapter.getSelectedItem();
                // A null current gives -1, and if getItemPosition gives -1 next becomes 0; next >
                // 0 skips both. Example: with 5 lessons, when index 4 ends next is 5, which is not
                // below the size 5, so playback stops.
                int next = current == null ? -1 : listAdapter.getItemPosition(current) + 1;
                // Without access, playback stops after the free first lesson instead of moving
                // into locked ones.
                if (next > 0 && next < listAdapter.getData().size() && hasAccess()) {
                    playLesson(next);
                }
            }

            @Override
            public void onPlayStateChanged(int event) {
            }
        });
        setOnClickListeners(getBinding().back, getBinding().tvBuy);
    }

    /**
     * Free course, bought course, or member course for a member.
     */
    private boolean hasAccess() {
        // Example: a type 1 course with is_buy 0 passes the last test once userInfo.isMember is 1.
        // The same course before showUserInfo arrives (userInfo null) fails it.
        if (courseBean.type == TYPE_FREE) {
            return true;
        }
        if (course != null && course.is_buy == 1) {
            return true;
        }
        return courseBean.type == TYPE_MEMBER && userInfo != null && userInfo.isMember == 1;
    }

    private void refreshAccess() {
        boolean access = hasAccess();
        // Mode 1 with access, 0 without; notifyDataSetChanged redraws every row in the new mode.
        listAdapter.setAccessMode(access ? 1 : 0);
        listAdapter.notifyDataSetChanged();
        // The buy button shows only while the course is locked.
        getBinding().tvBuy.setVisibility(access ? View.GONE : View.VISIBLE);
    }

    private void playLesson(int position) {
        CourseVideoListItemBean item = listAdapter.l1l1Ill1l(position);
        // If the adapter yields no item for this position, nothing is selected or played.
        if (item == null) {
            return;
        }
        listAdapter.selectPosition(position);
        getBinding().videoView.startPlay(item.url);
        // 预下载下一节
        CourseVideoListItemBean next = listAdapter.l1l1Ill1l(position + 1);
        // The next lesson is preloaded only with access, because without it that lesson cannot be
        // played; it is passed with its position, position + 1.
        if (next != null && (hasAccess())) {
            PreloadManager.getInstance().addPreload(next.url, position + 1);
        }
    }

    private void buyCourse() {
        // Member courses are not sold here: they open the VIP center with orderFrom "course" and
        // never reach the pay sheet.
        if (courseBean.type == TYPE_MEMBER) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "course");
            ARouter.getInstance().build("/mine/VIPCenterActivity").with(bundle).navigation(this);
            return;
        }
        if (payPopView == null) {
            payPopView = new PayBottomPopView(this);
            payPopView.setmCourseBean(courseBean);
            payPopView.setmListener(new PayBottomPopView.OnPayListener() {
                @Override
                public void onPay(int type) {
                    // The sheet closes first; pay type 1 goes to presenter.onTabSelected and any
                    // other type to onItemRemoved, each with the course id.
                    payPopView.dismiss();
                    if (type == 1) {
                        presenter.onTabSelected(courseBean.id);
                    } else {
                        presenter.onItemRemoved(courseBean.id);
                    }
                }
            });
        }
        new XPopup.Builder(this).asCustom(payPopView).show();
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.tv_buy) {
            buyCourse();
        }
    }

    @Override
    public void showCourse(CourseBean course) {
        if (course == null) {
            lii1_2.IIliIl1I("课程加载失败");
            return;
        }
        // firstLoad is true only while course is still null, so the reload after payment refreshes
        // the list and access without restarting lesson 0; an empty lesson list plays nothing.
        boolean firstLoad = this.course == null;
        this.course = course;
        listAdapter.setList(course.list);
        refreshAccess();
        if (firstLoad && !listAdapter.getData().isEmpty()) {
            playLesson(0);
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // Stored before refreshAccess, so a member course unlocks as soon as the user's info shows
        // membership.
        userInfo = userInfoBean;
        refreshAccess();
    }

    /**
     * 支付成功: the course is asked for again, so its bought state shows.
     */
    @Override
    public void showEmpty() {
        lii1_2.IIliIl1I("支付成功");
        presenter.onItemClicked(courseBean.id);
    }

    /**
     * CoursePayPresenter shows its wait through showError (a message, or "" while loading) and
     * ends it with retryLoad.
     */
    @Override
    public void showError(@NonNull String message) {
        showLoading(message, false);
    }

    @Override
    public void retryLoad() {
        dismissLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // When onCreate returned early, initView never gave the video view a player, so the
        // release steps are skipped.
        if (courseBean != null) {
            getBinding().videoView.destroy();
            PreloadManager.getInstance().clearPreloads();
        }
        super.onDestroy();
    }
}
