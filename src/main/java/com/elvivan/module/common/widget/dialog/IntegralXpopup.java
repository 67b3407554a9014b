/*
 * Bottom sheet that lists price options and lets the user choose one along with a payment type,
 * then reports both to a PayListener. setData copies the list, marks its first entry selected and
 * rebuilds the RecyclerView. onCreate binds the views, runs the same rebuild and routes every
 * button through onClick. Item taps from either adapter, each registered through l1l1Iii(this),
 * arrive in iiil1IIl and update selectedIndex. Because setData may run before onCreate,
 * setupRecyclerView creates the adapters eagerly but touches views only once binding exists.
 */
package com.elvivan.module.common.widget.dialog;

import I1lIl.ll1III_2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.databinding.XpopupIntegralWindowBinding;
import com.elvivan.module.common.widget.dialog.adapter.IntegralAdapter;
import com.elvivan.module.common.widget.dialog.adapter.IntegralAdapter2;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.frame.decoration.SpacesItemDecoration;

public class IntegralXpopup extends BottomPopupView implements ll1III_2, View.OnClickListener {
    private ArrayList<IntegralPriceBean> priceList = new ArrayList<>();
    private IntegralAdapter integralAdapter;
    private IntegralAdapter2 integralAdapter2;
    private PayListener listener;
    private XpopupIntegralWindowBinding binding;
    /**
     * Payment type passed to the listener: 1 for the WeChat views and 2 for the Alipay views,
     * starting at 1.
     */
    private int payType = 1;
    /**
     * Position in priceList of the chosen option, kept in step with the attached adapter's select
     * position.
     */
    private int selectedIndex = 0;

    public IntegralXpopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Can run before onCreate: the adapters are created once and reused, and the layout work is
     * skipped until binding is set.
     */
    private void setupRecyclerView() {
        if (integralAdapter == null) {
            integralAdapter = new IntegralAdapter();
            integralAdapter.l1l1Iii(this);
        }

        if (integralAdapter2 == null) {
            integralAdapter2 = new IntegralAdapter2();
            integralAdapter2.l1l1Iii(this);
        }
        if (binding == null) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        // Old decorations are removed first because this runs on every setData; without this, each
        // rebuild would add another spacing decoration.
        while (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        // More than two options get a horizontal scrolling row with dp_17 spacing and a dp_79 top
        // margin. Two or fewer, for example a list of 2, get a vertical list with a dp_65 top
        // margin and no decoration.
        if (priceList.size() > 2) {
            layoutParams.topMargin = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.dp_79);
            binding.recyclerView.setLayoutParams(layoutParams);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.recyclerView.setAdapter(integralAdapter);
            final SpacesItemDecoration decoration = new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL);
            decoration.setParam(com.elvivan.module.common.R.color.transparent, R.dimen.dp_17, R.dimen.dp_17, R.dimen.dp_17);
            binding.recyclerView.addItemDecoration(decoration);
            integralAdapter.IIIl1i1i(priceList);
        } else {
            layoutParams.topMargin = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.dp_65);
            binding.recyclerView.setLayoutParams(layoutParams);
            // Vertical scrolling is turned off, so the short list stays fixed inside the sheet.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.recyclerView.setAdapter(integralAdapter2);
            integralAdapter2.IIIl1i1i(priceList);
        }
    }

    private void updatePayTypeSelection() {
        binding.wechatPay.setSelected(payType == 1);
        binding.alipay.setSelected(payType == 2);
    }

    @Override
    public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (selectedIndex > adapter.getData().size() - 1) {
            return;
        }
        // Tapping the option that is already chosen changes nothing.
        if (selectedIndex == position) {
            return;
        }
        // Only the adapter that raised the tap is updated, since just one is attached at a time.
        if (adapter instanceof IntegralAdapter) {
            ((IntegralAdapter) adapter).setSelectPosition(position);
        } else if (adapter instanceof IntegralAdapter2) {
            ((IntegralAdapter2) adapter).setSelectPosition(position);
        }

        selectedIndex = position;
    }

    @Override
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_integral_window;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The button and its surrounding view set the same payment type, so either tap area works.
        if (i == com.elvivan.module.common.R.id.wechat_pay || i == com.elvivan.module.common.R.id.weixin_view) {
            payType = 1;
            updatePayTypeSelection();
        } else if (i == com.elvivan.module.common.R.id.alipay || i == com.elvivan.module.common.R.id.alipay_view) {
            payType = 2;
            updatePayTypeSelection();
        } else if (i == com.elvivan.module.common.R.id.start_pay) {
            if (listener != null) {
                // Sends the bean at selectedIndex together with the current payType; with no
                // listener set, the click does nothing.
                IntegralPriceBean bean = priceList.get(selectedIndex);
                listener.onPayClick(bean, payType);
            }
        } else if (i == com.elvivan.module.common.R.id.close) {
            iI1i1();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupIntegralWindowBinding.bind(getPopupImplView());
        setupRecyclerView();
        // Applies the initial payType of 1, so one payment option shows as selected before any
        // tap.
        updatePayTypeSelection();
        binding.alipay.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.wechatPay.setOnClickListener(this);
        binding.weixinView.setOnClickListener(this);
        binding.startPay.setOnClickListener(this);
        binding.alipayView.setOnClickListener(this);
    }

    public void setData(List<IntegralPriceBean> list) {
        // A null or empty list keeps the previous options and selection, but the list view is
        // still rebuilt below.
        if (list != null && list.size() > 0) {
            priceList.clear();
            priceList.addAll(list);
            // Marks the first option on the bean itself so the adapter can show it as chosen, and
            // resets selectedIndex to match.
            priceList.get(0).isSelected = true;
            selectedIndex = 0;
        }
        setupRecyclerView();
    }


    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    public interface PayListener {
        void onPayClick(IntegralPriceBean bean, int payType);
    }
}
