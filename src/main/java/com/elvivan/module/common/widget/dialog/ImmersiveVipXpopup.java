/*
 * Centered popup that shows a styled promotional line, a close control and an open-VIP button.
 * onCreate binds the layout, builds the text and wires both buttons. The open button forwards to
 * the VipUpgradeListener given to setListener, and the close button calls iI1i1().
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupImmsersiveVipWindowBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ImmersiveVipXpopup extends CenterPopupView {
    private XpopupImmsersiveVipWindowBinding binding;
    private VipUpgradeListener listener;

    public ImmersiveVipXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_immsersive_vip_window;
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
    public void onCreate() {
        super.onCreate();
        // Bound after super.onCreate() to the view returned by getPopupImplView(), so every
        // binding access in this class happens from here on.
        binding = XpopupImmsersiveVipWindowBinding.bind(getPopupImplView());

        // Text is built from three appended pieces, and setForegroundColor applies only to the
        // piece appended just before it, so only the middle price piece is colored.
        SpanUtils.with(binding.content)
                .append("低至").append("0.01元/天").setForegroundColor(ColorUtils.getColor(R.color.c_ff5f5f))
                .append("解锁您的会员特权")
                .create();

        // A transparent highlight keeps the TextView from painting a tap highlight over the
        // spanned text.
        binding.content.setHighlightColor(ColorUtils.getColor(R.color.transparent));

        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                iI1i1();
            }
        });

        binding.openVip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; when none is set, this click does nothing.
                if (listener != null) {
                    listener.onVipClick();
                }
            }
        });
    }


    public void setListener(VipUpgradeListener listener) {
        this.listener = listener;
    }

    public interface VipUpgradeListener {
        void onVipClick();
    }
}
