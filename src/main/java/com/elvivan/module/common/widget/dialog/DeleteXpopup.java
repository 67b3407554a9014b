/*
 * Shows a centred confirmation popup with confirm and cancel buttons and reports confirmation
 * through OnDeleteListener. The two-argument constructor sets fromCollect, and onCreate reads that
 * flag to swap the content text, so it must be given at construction.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopDeleteLayoutBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class DeleteXpopup extends CenterPopupView {

    private XpopDeleteLayoutBinding binding;

    private OnDeleteListener listener;

    public DeleteXpopup(@NonNull Context context) {
        super(context);

    }

    /**
     * Read only in onCreate; when true, the layout's default tvContent text is replaced by a fixed
     * prompt.
     */
    private boolean fromCollect = false;

    public DeleteXpopup(@NonNull Context context, boolean fromCollect) {
        super(context);
        this.fromCollect = fromCollect;
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_delete_layout;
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
        binding = XpopDeleteLayoutBinding.bind(getPopupImplView());
        if (fromCollect) {
            binding.tvContent.setText("是否删除此收藏？");
        }
        // The confirm button calls iI1i1() even when no listener is set; only the onConfirm call
        // is guarded by the null check.
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iI1i1() runs before onConfirm, the reverse of the order used in the confirm
                // handlers of the other dialogs here.
                iI1i1();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // Cancel only calls iI1i1(); the listener is not notified.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iI1i1();
            }
        });
    }

    /**
     * Implementers must provide both methods, even though this class calls only onConfirm.
     */
    public interface OnDeleteListener {
        void onConfirm();

        void onCancel();
    }
}
