/*
 * Bottom sheet that shows one SamePersonFragment in a pager and feeds it the currently chosen
 * HotPersonBean and a PersonSelectListener. It inflates dialog_sameperson_more but binds it with
 * DialogRecommendMoreBinding, and onCreate wires the confirm button before building the pager. The
 * chosen person can be updated after creation through setCurrentSelect, which forwards it to the
 * live fragment. The listener, by contrast, reaches the fragment only in setupPager, so it has to
 * be set before onCreate runs.
 */
package com.elvivan.module.common.widget.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.I1lilII_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.databinding.DialogRecommendMoreBinding;
import com.elvivan.module.common.sameperson.SamePersonFragment;
import com.elvivan.module.common.util.ViewPagerUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.base.fragment.BaseBindingFragment;

public class SamePersonMoreXPopup extends BottomPopupView {
    private DialogRecommendMoreBinding binding;

    /**
     * The fragment given here provides the context and later owns the pager adapter.
     */
    public SamePersonMoreXPopup(@NonNull BaseBindingFragment makeArtFragment) {
        super(makeArtFragment.getContext());
        this.hostFragment = makeArtFragment;
    }

    private BaseBindingFragment hostFragment;
    ArrayList<SamePersonFragment> fragments = new ArrayList<>();
    SamePersonFragment personFragment;

    private InnerPagerState2Adapter pagerAdapter;

    /**
     * Requires binding; both hotPerson and listener are passed as they stand, so either may still
     * be null at this point.
     */
    public void setupPager() {
        ViewPagerUtils.setNoOverScroll(binding.viewPager);
        personFragment = new SamePersonFragment();
        personFragment.setHotPerson(hotPerson);
        // Only place the listener reaches the fragment, since setListener does not forward it.
        personFragment.setMoreListener(listener);
        fragments.add(personFragment);
        pagerAdapter = new InnerPagerState2Adapter(hostFragment);
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // One fragment is added on the first call, so the offscreen limit is 1.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());


    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogRecommendMoreBinding.bind(getPopupImplView());
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        setupPager();
    }

    private PersonSelectListener listener;


    public void setListener(PersonSelectListener listener) {
        this.listener = listener;
    }

    private HotPersonBean hotPerson;

    /**
     * Before onCreate this only stores the bean for setupPager; afterwards it also calls
     * I1lilII_2.iIi1 and pushes the bean into the existing fragment.
     */
    public void setCurrentSelect(HotPersonBean hotPersonBean) {
        this.hotPerson = hotPersonBean;
        if (personFragment != null){
            I1lilII_2.iIi1("看看这里的东西","22222");
            personFragment.setHotPerson(hotPerson);
        }
    }

    private void onConfirmClick(View view) {
        iI1i1();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sameperson_more;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    public interface PersonSelectListener {
        void onPersonSelected(HotPersonBean hotPersonBean);
    }


}
