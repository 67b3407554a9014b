/*
 * Shows the template list by placing a TemplateFatherFragment in its container.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.databinding.ActivityTempListBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Video template list screen: hosts TemplateFatherFragment.
 */
@Route(path = "/norbezo/TempListActivity")
@AndroidEntryPoint
public class TempListActivity extends HiltTempListActivity<ActivityTempListBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the old fragment, so a new one is added
        // only on a fresh start, avoiding two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new TemplateFatherFragment())
                    .commit();
        }
    }
}
