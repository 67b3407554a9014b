/*
 * Shows one LCCourseFragment inside the framelayout container, setting the navigation bar color
 * through ImmersionBar on every creation. The screen is reachable by its ARouter path and gets its
 * members from Hilt. onCreate calls super first and then builds the fragment only when no saved
 * state exists, so a recreated activity keeps the restored fragment instead of stacking a second
 * copy.
 */
package com.dorveren.course.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dorveren.course.R;
import com.dorveren.course.databinding.ActivityCourseBinding;
import com.dorveren.course.fragment.LCCourseFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 课程主页面
 */
@Route(path = "/course/LCCourseActivity")
@AndroidEntryPoint
public class LCCourseActivity extends BaseHiltActivity<ActivityCourseBinding> {

    /**
     * Adds a fresh LCCourseFragment to R.id.framelayout and commits with commitAllowingStateLoss,
     * so the commit does not throw after state was saved, though such a transaction may then be
     * lost.
     */
    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment subscribeAddFragment = new LCCourseFragment();
        fragmentTransaction.add(R.id.framelayout, subscribeAddFragment);
        fragmentTransaction.show(subscribeAddFragment);
        fragmentTransaction.commitAllowingStateLoss();

    }


    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.activity_common_bg)
                .init();
        // Runs only on first creation; on recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            initView();
        }
    }

}
