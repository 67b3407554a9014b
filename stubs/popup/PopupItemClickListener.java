/* Replacement for XPopup's item-click listener (package renamed to `popup` in the code), kept in stubs/. */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupItemClickListener {
    void onItemClick(BasePopupView popupView, int position);
}
