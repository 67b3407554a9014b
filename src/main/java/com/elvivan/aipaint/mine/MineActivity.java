/*
 * Hosts the mine screen: it passes the key "page_name" with the value "me" to the Tracker
 * callback, and on a fresh start only it adds a MineFragment into R.id.framelayout.
 */
package com.elvivan.aipaint.mine;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dylanc.tracker.Tracker;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ActivityMineBinding;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/app/mine/MineActivity")
@AndroidEntryPoint
public class MineActivity extends Hilt_MineActivity<ActivityMineBinding> {

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction= fm.beginTransaction();
        MineFragment fragment = new MineFragment();
        transaction.add(R.id.framelayout,fragment);
        transaction.show(fragment);
        // commitAllowingStateLoss lets the add go through even after state was saved, at the cost
        // of the add being lost if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker.lI1ll(this, t -> setPageName(t));
        // Skipped on recreation because the fragment manager restores the fragment added earlier;
        // adding again would stack a second MineFragment.
        if (savedInstanceState == null) {
            initView();
        }
    }

    private static void setPageName(com.dylanc.tracker.iIi1_2 tracker) {
        tracker.ii1ii11iI("page_name", "me");
    }

}
