/* Replacement for XPopup's SimplePopupListener (package renamed to `popup` in the code), kept in stubs/. */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public class SimplePopupListener {
    /** Called after the popup has been dismissed and removed. */
    public void onDismiss(BasePopupView popupView) {
    }
}
