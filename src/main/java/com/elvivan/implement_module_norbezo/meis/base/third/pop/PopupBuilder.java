package com.elvivan.implement_module_norbezo.meis.base.third.pop;

import android.content.Context;
import android.view.View;

import com.elvivan.implement_module_norbezo.meis.base.third.pop.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;

import enums.PopupPosition;

/**
 * Sets up a popup's options and shows it.
 */
public class PopupBuilder {
    public static class Builder {
        private final Context context;
        private PopupPosition popupPosition;
        private View atView;
        private Boolean hasShadowBg;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        /** The view an attached popup opens beside. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder setFlag(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Hands the options to the popup and shows it. */
        public BasePopupView build(BasePopupView popupView) {
            if (atView != null) {
                popupView.popupInfo.atView = atView;
            }
            if (hasShadowBg != null) {
                popupView.popupInfo.hasShadowBg = hasShadowBg;
            }
            if (popupPosition != null && popupView instanceof AttachPopupView) {
                ((AttachPopupView) popupView).setPopupPosition(popupPosition);
            }
            return popupView.show();
        }
    }
}
