/* Replacement for XPopup's XPopup.Builder (the options this app sets, under their real and
   scrambled names), kept in stubs/. Options the stand-in popups don't act on are accepted and
   ignored (noted per method). */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import popup.PopupItemClickListener;
import popup.SimplePopupListener;

public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            info.li11il1I11 = value;
            return this;
        }

        /** dismissOnTouchOutside. */
        public Builder iiiIl111(Boolean value) {
            return dismissOnTouchOutside(value);
        }

        /** dismissOnBackPressed. */
        public Builder I1lilII(Boolean value) {
            info.lill1lI = value;
            return this;
        }

        /** isDestroyOnDismiss: onDestroy runs after each dismiss. */
        public Builder iiIi1llli1(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        /** hasShadowBg: a dimmed background behind the content. */
        public Builder iiIIiIIi(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        /** shadowBgColor: the colour of the dimmed background. */
        public Builder ilIIliIli1(int color) {
            info.shadowBgColor = color;
            return this;
        }

        /** atView: the anchor a part-shadow popup opens below. */
        public Builder iI1I1(View view) {
            info.atView = view;
            return this;
        }

        /** popupAnimation (the app sets NoAnimation). */
        public Builder iilI(IiI1I11lI.lill1lI animation) {
            info.popupAnimation = animation;
            return this;
        }

        /** setPopupCallback. */
        public Builder l1iIIl1I(SimplePopupListener listener) {
            info.callback = listener;
            return this;
        }

        /** Evidently enableDrag / moveUpToKeyboard (always false here); the stand-in has neither, so ignored. */
        public Builder lIil(boolean value) {
            return this;
        }

        /** A display flag with no effect on the stand-in popups (ignored). */
        public Builder iliIll(boolean value) {
            return this;
        }

        /** A display flag with no effect on the stand-in popups (ignored). */
        public Builder iIi1iil(boolean value) {
            return this;
        }

        /** Hands this builder's options to the popup and returns it, ready to show. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            popupView.iIIIl1 = info;
            return popupView;
        }

        /** asCustom. */
        public BasePopupView lIiII1(BasePopupView popupView) {
            return asCustom(popupView);
        }

        /** A full-screen viewer of one image over bgColor; the placeholder and save-button options are not drawn. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, int bgColor, SmartGlideImageLoader imageLoader,
                                                  PopupItemClickListener listener) {
            ImageViewerPopupView viewer = new ImageViewerPopupView(context, url, bgColor, imageLoader, listener);
            asCustom(viewer);
            return viewer;
        }
    }
}
