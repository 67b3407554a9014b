/*
 * Centered popup asking the user to confirm unlocking an item for a number of points.
 * setUnlockInfo stores the point cost, the item's uniqid and its position, and the tip text is
 * rendered from them. The unlock view passes uniqid and position back through UnlockListener
 * without dismissing. The cancel and close views both just dismiss.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupImmersiveUnlockBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ImmersiveUnlockTipsXpopup extends CenterPopupView {

  private XpopupImmersiveUnlockBinding binding;
  /**
   * The point cost shown in the tip text. It is 0 until setUnlockInfo is called.
   */
  private int integral;
  private String uniqid;
  /**
   * An opaque position handed back unchanged in onUnlock so the caller can locate the item.
   */
  private int position;
  private UnlockListener listener;


  public ImmersiveUnlockTipsXpopup(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.xpopup_immersive_unlock;
  }

  @Override
  protected int getMaxWidth() {
    return 0;
  }

  @Override
  protected int getMaxHeight() {
    return 0;
  }

  private void refreshTipText() {
    // Returning early lets setUnlockInfo run before onCreate, since only the fields are stored
    // then and onCreate renders the text later.
    if (binding == null) return;
    binding.tipText.setText("解锁此画作需要" + integral + "点数");
  }

  public void setUnlockInfo(int integral, String uniqid, int position) {
    this.integral = integral;
    this.uniqid = uniqid;
    this.position = position;
    refreshTipText();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    binding = XpopupImmersiveUnlockBinding.bind(getPopupImplView());
    // Rendering again after binding picks up any values set before the popup was created.
    refreshTipText();
    binding.cancelView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();

      }
    });

    binding.unlockView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(listener!=null){
          // uniqid is null if setUnlockInfo was never called. The popup stays open, and dismissing
          // after the unlock is left to the listener.
          listener.onUnlock(uniqid,position);
        }
      }
    });

    binding.closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Close and cancel behave the same: both dismiss without notifying the listener.
        dismiss();
      }
    });

  }

  public void setListener(UnlockListener listener) {
    this.listener = listener;
  }

  public interface UnlockListener {
    void onUnlock(String uniqid, int position);

  }

}
