/*
 * Shows a centered exit confirmation popup titled with the app name, reports its cancel and
 * confirm buttons to a QuitListener, and can show a native feed ad. onCreate binds the views,
 * wires the buttons and starts the ad request. A loaded ad is rendered into the ad container, and
 * it is destroyed when the user dislikes it or when the popup is destroyed. Ad load failures can
 * be sent to the server through reportError.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.I1Il_2;
import com.blankj.utilcode.util.I1lilII_2;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.elvivan.gromore.GMFeedADManager;
import com.elvivan.module.common.databinding.AdMessageBoxBinding;
import com.elvivan.module.common.util.UserPrefs;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import me.charity.core.R;

public class QuitXpopup extends CenterPopupView {

    private AdMessageBoxBinding binding;

    private QuitListener listener;

    private FragmentActivity activity;

    /**
     * The ad currently shown, kept so onDestroy can release it; it is null when no ad has loaded
     * or after a dislike.
     */
    private GMNativeAd nativeAd;

    /**
     * The context must be a FragmentActivity; any other context makes this cast throw
     * ClassCastException.
     */
    public QuitXpopup(@NonNull Context context) {
        super(context);
        activity = (FragmentActivity) context;
    }

    /**
     * Registers the dislike and render listeners, then starts rendering; the ad view is placed
     * only when rendering succeeds.
     */
    private void showNativeAd(GMNativeAd gmNativeAd) {
        nativeAd = gmNativeAd;
        gmNativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
            @Override
            public void onSelected(int position, @Nullable String value) {
                // A dislike removes, hides and destroys the ad. Clearing nativeAd keeps onDestroy
                // from destroying it a second time.
                binding.adContainer.removeAllViews();
                binding.adContainer.setVisibility(GONE);
                gmNativeAd.destroy();
                nativeAd = null;
            }

            @Override
            public void onRefuse() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {
            }
        });
        gmNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onRenderFail(View view, String s, int i) {

            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Swaps the placeholder for the container and replaces any earlier views with the
                // rendered express view.
                binding.adPlaceholder.setVisibility(GONE);
                binding.adContainer.setVisibility(VISIBLE);
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(gmNativeAd.getExpressView());
            }
        });
        gmNativeAd.render();
    }

    /**
     * 加载退出广告
     */
    private void loadExitAd() {
        I1lilII_2.iIi1("当前是否弹出退出广告", UserPrefs.isDefaultADShow()+"=======");
        // No ad is requested unless UserPrefs.isDefaultADShow() is true.
        if (UserPrefs.isDefaultADShow()) {
            //原生模板广告
            GMFeedADManager feedADManager = new GMFeedADManager(activity);
            feedADManager.setLoadCallback(new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                    // An empty result leaves the placeholder as it is; only the first ad in the
                    // list is ever shown.
                    if (list.isEmpty()) {
                        return;
                    }
                    showNativeAd(list.get(0));
                }

                @Override
                public void onAdLoadedFail(@NonNull com.bytedance.msdk.api.AdError adError) {
                    I1lilII_2.iIIIl1(adError.toString());
                    // The numeric code is sent as text, together with the error's full
                    // description.
                    reportError(adError.code+"", adError.toString());
                }
            });
            feedADManager.loadNativeAd("YOUR_AD_UNIT_ID", R.dimen.dp_304);
        }
    }

    /**
     * Errors are sent only when UserPrefs.getNeedUploadErrorInfo() is true. The request's result
     * and errors are ignored.
     */
    public void reportError(String code, String error) {
        if (!UserPrefs.getNeedUploadErrorInfo()) {
            return;
        }
        // Sends the code and the text as error_code and error_data to the path
        // /index/painting/put_error.
        rxhttp.wrapper.param.liiilIll_2.ll1i("/index/painting/put_error")
                .Ilil1IIil("error_code", code)
                .Ilil1IIil("error_data", error)
                .IIlIIi1Ii()
                .subscribe(s -> { }, throwable -> { });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = AdMessageBoxBinding.bind(getPopupImplView());
        binding.titleText.setText("退出" + I1Il_2.Ilii11ll(com.elvivan.module.res.R.string.build_app_name));
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before notifying the listener.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // The ad request starts after the buttons are wired, so the buttons work whether or not an
        // ad arrives.
        loadExitAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad that is still shown when the popup goes away; a disliked ad has already
        // been destroyed and cleared.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.ad_message_box;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    public void setListener(QuitListener listener) {
        this.listener = listener;
    }

    public interface QuitListener {
        void onConfirm();

        void onCancel();
    }

}
