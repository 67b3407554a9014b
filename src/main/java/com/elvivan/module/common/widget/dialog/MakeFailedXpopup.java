/*
 * Center popup that shows a failure message and a retry button; a tap calls iI1i1 and then
 * notifies the FailedRetryListener. The message can be set before or after onCreate: failedMsg is
 * stored so an early value is applied once the binding is created.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupMakingartFailedBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class MakeFailedXpopup extends CenterPopupView {

    private XpopupMakingartFailedBinding binding;

    private FailedRetryListener listener;
    
    private String failedMsg;

    public MakeFailedXpopup(@NonNull Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMakingartFailedBinding.bind(getPopupImplView());
        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iI1i1();
                // A null listener just skips the callback; the field is read at click time, so
                // setListener may come before or after onCreate.
                if (listener != null) {
                    listener.onRetry();
                }
            }
        });

        // A null or empty message keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(failedMsg)) {
            binding.messageText.setText(failedMsg);
        }
    }

    /**
     * Stores the text for a later onCreate and, once bound, updates the view at once; unlike
     * onCreate, this path also sets empty text.
     */
    public void setmFailedMsg(String msg){
        this.failedMsg = msg;
        if (binding != null){
            binding.messageText.setText(msg);
        }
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
    protected int getImplLayoutId() {
        return R.layout.xpopup_makingart_failed;
    }


    public void setListener(FailedRetryListener listener) {
        this.listener = listener;
    }

    public interface FailedRetryListener {
        void onRetry();
    }
}
