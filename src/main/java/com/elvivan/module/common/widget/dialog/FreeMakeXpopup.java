/*
 * Shows a centred popup with a tip line built around a count from UserPrefs.getIaaModeFreeFace(),
 * plus confirm and cancel buttons that both only call iI1i1(). The count is read when onCreate
 * runs, so a later change to that preference does not update a popup already built.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.I1II1_2;
import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupFreeMakeBinding;
import com.elvivan.module.common.util.UserPrefs;
import com.lxj.xpopup.core.CenterPopupView;

public class FreeMakeXpopup extends CenterPopupView {

    private XpopupFreeMakeBinding binding;

    public FreeMakeXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_free_make;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupFreeMakeBinding.bind(getPopupImplView());
        // Builds tvTip from three appended pieces with the count in the middle, each followed by
        // an ii1Iii call with a colour resource. Concatenating with an empty string turns the int
        // into text, and the closing iI1i1() ends the chain.
        SpanUtils.Iil11(binding.tvTip)
                .li11il1I11("注：新用户免费使用")
                .ii1Iii(I1II1_2.li11il1I11(R.color.c_666666)).li11il1I11("" + UserPrefs.getIaaModeFreeFace())
                .ii1Iii(I1II1_2.li11il1I11(R.color.c_E70606)).li11il1I11("次")
                .ii1Iii(I1II1_2.li11il1I11(R.color.c_666666)).iI1i1();
        binding.tvTip.setHighlightColor(I1II1_2.li11il1I11(R.color.transparent));
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        iI1i1();
    }

    /**
     * Confirm and cancel do the same thing and there is no listener, so nothing outside can tell
     * from this class which button was pressed.
     */
    private void onConfirmClick(View view) {
        iI1i1();
    }
}
