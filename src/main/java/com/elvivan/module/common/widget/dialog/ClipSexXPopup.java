/*
 * Lets the user pick one of two options, tracked as sex 1 or 2, in a bottom popup and reports the
 * value through OnSexSelectedListener on confirm. Each option click stores its value and calls
 * refreshState to redraw both options. setData can preset the value before or after the view is
 * built, because onCreate calls refreshState once binding exists.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.DialogClipSexBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class ClipSexXPopup extends BottomPopupView {
    private DialogClipSexBinding binding;
    private OnSexSelectedListener listener;

    /**
     * 0 means nothing is chosen yet; any value other than 1 or 2 leaves both options dimmed with
     * no check shown.
     */
    private int sex =0;

    public ClipSexXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_clip_sex;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    public int getSex() {
        return sex;
    }

    public void refreshState() {
        // Returns early until onCreate binds the layout, so a value preset earlier is applied
        // there. For example, sex 1 gives optionSexOne alpha 1.0 with its check visible, and
        // optionSexTwo alpha 0.5 with its check gone.
        if (binding == null) return;
        binding.optionSexTwo.setAlpha(sex == 2 ? 1.0f : 0.5f);
        binding.checkSexTwo.setVisibility(sex == 2 ? View.VISIBLE : View.GONE);

        binding.optionSexOne.setAlpha(sex != 1 ? 0.5f : 1.0f);
        binding.checkSexOne.setVisibility(sex != 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogClipSexBinding.bind(getPopupImplView());
        refreshState();
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.optionSexTwo.setOnClickListener(this::onSexTwoClick);
        binding.optionSexOne.setOnClickListener(this::onSexOneClick);
    }

    public void setData(int sex){
        this.sex = sex;
        refreshState();
    }
    private void onCloseClick(View view) {
        iI1i1();
    }

    private void onSexOneClick(View view) {
        sex =1;
        refreshState();
    }

    private void onSexTwoClick(View view) {
        sex =2;
        refreshState();
    }

    private void onConfirmClick(View view) {
        // Confirm passes the current value even when it is still 0; without a listener the button
        // does nothing.
        if (listener != null) {
            listener.onSexSelected(sex);
            iI1i1();
        }
    }


    public void setListener(OnSexSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSexSelectedListener {
        void onSexSelected(int sex);

    }
}
