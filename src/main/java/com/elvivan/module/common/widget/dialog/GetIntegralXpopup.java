/*
 * Bottom sheet for buying points: setData and setCurrentIntegral keep their values in fields that
 * onCreate reads, and they touch the views only once binding or adapter exists, so both work
 * before or after onCreate. The price options live in priceList and are passed to the adapter. The
 * callback given to l1l1Iii sets selectedIndex, the pay row and its icon both set payType, and the
 * pay button reads both fields when it reports to the listener.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.databinding.XpopupGetIntegralBinding;
import com.elvivan.module.common.widget.dialog.adapter.IntegralAdapter2;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取点数: shows the points needed, the price options and the two pay types (1 WeChat, 2 Alipay).
 * Pay reports the chosen option and pay type to the listener and closes the sheet.
 */
public class GetIntegralXpopup extends BottomPopupView implements View.OnClickListener {
    private final List<IntegralPriceBean> priceList = new ArrayList<>();
    private XpopupGetIntegralBinding binding;
    private IntegralAdapter2 adapter;
    private OnIntegralSelectedListener listener;
    private String currentIntegral;
    /**
     * Defaults to 1, so WeChat is used if the user never taps a pay row.
     */
    private int payType = 1;
    /**
     * Index into priceList of the chosen option; setData resets it to 0.
     */
    private int selectedIndex = 0;

    public GetIntegralXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_get_integral;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupGetIntegralBinding.bind(getPopupImplView());
        adapter = new IntegralAdapter2();
        // Keeps selectedIndex and the adapter's marked row on the same position.
        adapter.l1l1Iii((baseQuickAdapter, view, position) -> {
            selectedIndex = position;
            adapter.setSelectPosition(position);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Options given to setData before onCreate reach the adapter here.
        adapter.IIIl1i1i(priceList);
        binding.close.setOnClickListener(this);
        binding.weixinView.setOnClickListener(this);
        binding.wechatPay.setOnClickListener(this);
        binding.alipayView.setOnClickListener(this);
        binding.alipay.setOnClickListener(this);
        binding.startPay.setOnClickListener(this);
        showCurrentIntegral();
        // Needs binding to be set, which is why it is only called from onCreate and onClick.
        updatePayTypeSelection();
    }

    /**
     * The first option starts selected.
     */
    public void setData(List<IntegralPriceBean> list) {
        priceList.clear();
        if (list != null) {
            priceList.addAll(list);
        }
        // A new list starts on its first option, both in selectedIndex and in each bean's
        // isSelected flag.
        selectedIndex = 0;
        for (int i = 0; i < priceList.size(); i++) {
            priceList.get(i).isSelected = i == 0;
        }
        // Before onCreate there is no adapter yet; onCreate passes priceList then.
        if (adapter != null) {
            adapter.IIIl1i1i(priceList);
        }
    }

    /**
     * The points the current making needs.
     */
    public void setCurrentIntegral(String integral) {
        currentIntegral = integral;
        showCurrentIntegral();
    }

    public void setListener(OnIntegralSelectedListener listener) {
        this.listener = listener;
    }

    private void showCurrentIntegral() {
        if (binding != null) {
            // Example: setCurrentIntegral("20") shows 本次制作需要 20 点数, and null shows 0.
            binding.tvCurrentIntegral.setText("本次制作需要 " + (currentIntegral == null ? "0" : currentIntegral) + " 点数");
        }
    }

    private void updatePayTypeSelection() {
        binding.wechatPay.setSelected(payType == 1);
        binding.alipay.setSelected(payType == 2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.weixin_view || id == R.id.wechat_pay) {
            payType = 1;
            updatePayTypeSelection();
        } else if (id == R.id.alipay_view || id == R.id.alipay) {
            payType = 2;
            updatePayTypeSelection();
        } else if (id == R.id.start_pay) {
            // An empty price list skips the listener, yet the sheet still closes.
            if (listener != null && selectedIndex < priceList.size()) {
                listener.onIntegralSelected(priceList.get(selectedIndex), payType);
            }
            dismiss();
        } else if (id == R.id.close) {
            dismiss();
        }
    }

    public interface OnIntegralSelectedListener {
        void onIntegralSelected(@Nullable IntegralPriceBean bean, int type);
    }
}
