/*
 * Bottom sheet that hosts one CueWordMJFragment in a pager and shows how many tips are picked in
 * its header label. onCreate binds the layout, wires the confirm button and then builds the pager,
 * so the fragment and adapter exist only after the popup is created. A TipsListener can be given
 * at either time: setupPager hands a stored one to the new fragment, and setListener passes a
 * later one to a fragment that already exists. The confirm button only calls iI1i1().
 */
package com.elvivan.module.common.widget.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.cueword.CueWordMJFragment;
import com.elvivan.module.common.databinding.DialogRecommendMoreBinding;
import com.elvivan.module.common.util.ViewPagerUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.base.fragment.BaseBindingFragment;

public class RecommendMoreMJXPopup extends BottomPopupView {
    private DialogRecommendMoreBinding binding;

    /**
     * The host fragment gives the popup its context and later becomes the owner of the pager
     * adapter.
     */
    public RecommendMoreMJXPopup(@NonNull BaseBindingFragment makeArtFragment) {
        super(makeArtFragment.getContext());
        this.hostFragment = makeArtFragment;
    }

    private BaseBindingFragment hostFragment;
    ArrayList<CueWordMJFragment> fragments = new ArrayList<>();
    CueWordMJFragment cueWordFragment;

    private InnerPagerState2Adapter pagerAdapter;

    /**
     * Needs binding to be set, since it reads binding.viewPager; each call makes a new fragment
     * and appends it to fragments.
     */
    public void setupPager() {
        ViewPagerUtils.setNoOverScroll(binding.viewPager);
        cueWordFragment = new CueWordMJFragment();
        // The listener is null here when setListener has not run yet; setListener covers the case
        // where it runs later.
        if (listener != null) {
            cueWordFragment.setRecommendListener(listener);
        }
        cueWordFragment.setTipsChangeListener(new CueWordMJFragment.TipsChangeListener() {
            @Override
            public void onTipsChanged(ArrayList<TipsNewBean> tipsBeans) {
                // An empty selection clears the label instead of showing zero; three picked tips
                // put 3 into the label text.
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
        // After the first call, fragments holds only the fragment just added, so getItemCount() is
        // 1 and the limit is 1.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must exist before setupPager, which reads binding.viewPager and
        // binding.tvSelectedCount.
        binding = DialogRecommendMoreBinding.bind(getPopupImplView());
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        setupPager();
    }

    private TipsListener listener;


    /**
     * Keeps the listener for a pager built later and, if the fragment already exists, forwards it
     * at once.
     */
    public void setListener(TipsListener listener) {
        this.listener = listener;
        if (cueWordFragment != null) {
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
