/*
 * Centered popup that offers a quick-make action. onCreate binds the layout. The close view
 * dismisses. The quick-make view forwards the tap to the registered QuickMakeListener and does not
 * dismiss, so closing after the action is left to the listener. Without a listener, the quick-make
 * tap does nothing.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupImmersiveQuickmakeWindowBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ImmersiveQuickMakeXpopup extends CenterPopupView {
  private XpopupImmersiveQuickmakeWindowBinding binding;
  private QuickMakeListener listener;


  public ImmersiveQuickMakeXpopup(@NonNull Context context) {
    super(context);
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.xpopup_immersive_quickmake_window;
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
    binding = XpopupImmersiveQuickmakeWindowBinding.bind(getPopupImplView());
    binding.closeView.setOnClickListener(this::onCloseClick);
    // The listener is read when the tap happens, so setListener can be called before or after the
    // popup is created.
    binding.quickMakeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(listener!=null){
          // The popup deliberately stays open here. Any dismiss after quick make has to come from
          // the listener.
          listener.onQuickMake();
        }
      }
    });

  }




  private void onCloseClick(View v) {
    dismiss();
  }

  public void setListener(ImmersiveQuickMakeXpopup.QuickMakeListener listener) {
    this.listener = listener;
  }

  public interface QuickMakeListener{
    void onQuickMake();
  }

}
