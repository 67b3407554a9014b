/*
 * Centered popup that shows an image button and routes its taps to a caller-supplied
 * PopupActionListener. The caller creates the popup, registers a listener with setListener, and
 * shows it. onCreate then binds the layout, wires the three tap targets, and loads the button
 * image. The close view always dismisses. The primary and secondary views first call their
 * listener method and then dismiss, and they do nothing at all until a listener is set.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.I1lilII_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.DialogFreePopBinding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.ImageLoader;

/**
 * The listener is the only channel back to the caller, so without setListener the primary and
 * secondary taps are silently ignored.
 */
public class FreePopXpopup extends CenterPopupView {
    private PopupActionListener listener;
    private DialogFreePopBinding binding;

    public interface PopupActionListener {
        void onPrimaryAction();
        void onSecondaryAction();
    }

    public FreePopXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_free_pop;
    }

    @Override
    protected int getMaxWidth() {
        // Both size limits are overridden to return 0 in place of the base class values.
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must be created here, after super.onCreate has inflated the layout from
        // getImplLayoutId, because getPopupImplView only holds the inflated content from then on.
        binding = DialogFreePopBinding.bind(getPopupImplView());

        binding.closeView.setOnClickListener(this::onCloseClick);

        binding.updateView.setOnClickListener(this::onPrimaryClick);
        binding.secondaryView.setOnClickListener(this::onSecondaryClick);
        // The primary button shows a bundled image loaded asynchronously into updateView, rather
        // than a drawable set in the layout.
        ImageLoader.with(getContext())
                .load(R.mipmap.free_update_btn)
                .into(binding.updateView);

    }

    private void onCloseClick(View v) {
        // 关闭当前Popup
        dismiss();
    }

    public void setListener(PopupActionListener listener) {
        this.listener = listener;
    }
    private void onPrimaryClick(View v) {
        if (listener != null) {
            I1lilII_2.iIi1("怎么不跳转呢","111111111111");

            // The listener runs before dismiss, so it still sees the popup as showing while it
            // handles the action.
            listener.onPrimaryAction();
            dismiss(); // 关闭Popup
        }
    }

    private void onSecondaryClick(View v) {
        if (listener != null) {
            // The tap is handled the same way as the primary one: the listener method runs first,
            // then the popup closes, and nothing happens while no listener is registered.
            listener.onSecondaryAction();
            dismiss(); // 关闭Popup
        }
    }
}
