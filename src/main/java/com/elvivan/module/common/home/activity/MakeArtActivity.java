/*
 * Sets the title, then on a first launch asks navigateToFragment for "/art/MakeArtFragment" with
 * all intent extras. It gives that fragment the "data" bean through setMakeBean when both types
 * match. Finally it replaces the contents of the binding's container with the fragment.
 */
package com.elvivan.module.common.home.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.databinding.ActivityMakeArtBinding;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.presenter.EmptyPresenter;

import contract.EmptyContract;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * 独立的 AI 绘画页：装入 MakeArtFragment，extra "data"（HomeRecycleViewBean）作为表单的初始参数
 */
@Route(path = "/art/MakeArtActivity")
@AndroidEntryPoint
public class MakeArtActivity extends Hilt_MakeArtActivity<ActivityMakeArtBinding, EmptyContract.View, EmptyPresenter> implements EmptyContract.View {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("AI绘画");
        if (savedInstanceState != null) {
            // 重建时 FragmentManager 已恢复原来的页面
            return;
        }
        Fragment fragment = navigateToFragment("/art/MakeArtFragment", getIntent().getExtras());
        // Both instanceof checks also reject a null fragment or a missing or differently typed
        // "data" extra, so setMakeBean is then skipped.
        if (fragment instanceof MakeArtFragment && getIntent().getSerializableExtra("data") instanceof HomeRecycleViewBean) {
            ((MakeArtFragment) fragment).setMakeBean((HomeRecycleViewBean) getIntent().getSerializableExtra("data"));
        }
        // replace swaps out whatever is already in the container instead of stacking a second
        // fragment on top of it.
        getSupportFragmentManager().beginTransaction()
                .replace(getBinding().fragmentContainer.getId(), fragment)
                .commit();
    }
}
