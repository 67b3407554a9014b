/*
 * Routed activity that hosts QuadraticFragment in R.id.framelayout and finishes when the close
 * view is clicked. onCreate sends Tracker a page_name parameter through putPageName, then builds
 * the view, adding the fragment only when the container is empty.
 */
package com.elvivan.aipaint.quadratic_unit;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.iIi1_2;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ActivityMineBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * @Note： 二次元
 */
@Route(path = "/app/entrance/QuadraticActivity")
@AndroidEntryPoint
public class QuadraticActivity extends BaseHiltActivity<ActivityMineBinding> {

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tracker.lI1ll(this, QuadraticActivity::putPageName);

        initView();
    }

    private static void putPageName(iIi1_2 params) {
        params.ii1ii11iI("page_name", "ai_painting");
    }

    private void initView() {
        setOnClickListeners(binding.close);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so adding another would stack a duplicate.
        if (fm.findFragmentById(R.id.framelayout) != null) {
            return;
        }
        FragmentTransaction mTransaction = fm.beginTransaction();
        Fragment f = new QuadraticFragment();
        mTransaction.add(R.id.framelayout, f);
        mTransaction.show(f);
        // The commit is allowed even after state was saved; the add may then be lost, but no
        // exception is thrown.
        mTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            finish();
        }
    }
}
