/*
 * Shows a centered popup explaining an upload. Its close button only dismisses, while its confirm
 * button notifies an UploadExplainListener and then dismisses.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupMirrorUploadExplainBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class MirrorUploadExplainXpopup extends CenterPopupView {

    private XpopupMirrorUploadExplainBinding binding;

    private UploadExplainListener listener;

    public MirrorUploadExplainXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMirrorUploadExplainBinding.bind(getPopupImplView());
        binding.closeButton.setOnClickListener(this::onDismissClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, so it is called while the popup is still open.
     */
    private void onConfirmClick(View view) {
        if(listener != null){
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * Single callback for the confirm button; closing with the close button reports nothing.
     */
    public interface UploadExplainListener{
        public void onConfirm();

    }

    private void showClickToast(){
        ToastUtils.IIil("被点击~");
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_mirror_upload_explain;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    public void setListener(UploadExplainListener listener) {
        this.listener = listener;
    }

}
