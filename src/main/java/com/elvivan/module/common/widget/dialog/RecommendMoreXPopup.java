/*
 * Bottom sheet that puts a single CueWordFragment into a pager owned by the host fragment and
 * keeps a count of selected tips in the header label. The layout is bound in onCreate before
 * setupPager runs, because the pager and the label are reached through that binding. The
 * TipsListener follows the fragment's lifetime: one set before creation is stored and handed over
 * in setupPager, and one set afterwards goes straight to the existing fragment. Pressing confirm
 * only calls iI1i1().
 */
package com.elvivan.module.common.widget.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.cueword.CueWordFragment;
import com.elvivan.module.common.databinding.DialogRecommendMoreBinding;
import com.elvivan.module.common.util.ViewPagerUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.base.fragment.BaseBindingFragment;

public class RecommendMoreXPopup extends BottomPopupView {
    private DialogRecommendMoreBinding binding;

    /**
     * The fragment passed in supplies the context now and serves as owner of the pager adapter in
     * setupPager.
     */
    public RecommendMoreXPopup(@NonNull BaseBindingFragment makeArtFragment) {
        super(makeArtFragment.getContext());
        this.hostFragment = makeArtFragment;
    }

    private BaseBindingFragment hostFragment;
    ArrayList<CueWordFragment> fragments = new ArrayList<>();
    CueWordFragment cueWordFragment;

    private InnerPagerState2Adapter pagerAdapter;

    /**
     * Only valid once binding is set; each call builds a fresh CueWordFragment and adds it to
     * fragments.
     */
    public void setupPager() {
        ViewPagerUtils.setNoOverScroll(binding.viewPager);
        cueWordFragment = new CueWordFragment();
        // Skipped when no listener has been stored yet; setListener forwards one that arrives
        // later.
        if (listener != null) {
            cueWordFragment.setRecommendListener(listener);
        }
        cueWordFragment.setTipsChangeListener(new CueWordFragment.TipsBeanChangeListener() {
            @Override
            public void onTipsChanged(ArrayList<TipsNewBean> tipsBeans) {
                // Zero tips blank the label; for example five tips show the label text with 5 in
                // it.
                if (tipsBeans.size() == 0) {
                    binding.tvSelectedCount.setText("");
                } else {
                    binding.tvSelectedCount.setText("（已选词条 " + tipsBeans.size() + " 个）");
                }
            }
        });
        fragments.add(cueWordFragment);
        pagerAdapter = new InnerPagerState2Adapter(hostFragment);
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With the single fragment added on the first call, getItemCount() returns 1, so one page
        // is kept offscreen.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Bound first because setupPager and the tips callback both use this binding.
        binding = DialogRecommendMoreBinding.bind(getPopupImplView());
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        setupPager();
    }

    private TipsListener listener;


    /**
     * Stores the listener and, when the pager already exists, passes it on to the fragment too.
     */
    public void setListener(TipsListener listener) {
        this.listener = listener;
        if (cueWordFragment != null){
            cueWordFragment.setRecommendListener(listener);
        }
    }

    private void onConfirmClick(View view) {
        iI1i1();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recommend_more;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    public interface TipsListener{
        void onTipsChanged(List<TipsNewBean> list);
    }

}
