/*
 * Holds direct references to the views of the R.layout.activity_splash layout, so callers can
 * reach them without repeated lookups. Callers either use one of the two inflate methods, which
 * both end in bind, or call bind on a view tree they already have. bind looks up nineteen child
 * views by resource id in a fixed order. It then either passes them all to the private constructor
 * or throws on the first one it cannot find, so a built instance never holds a null view. getRoot
 * returns the top-level ConstraintLayout that bind received.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.aipaint.R;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance;
 * every view field is final and set once there.
 */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Root of the tree passed to bind; it is kept private and exposed through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view below is found in bind by its own resource id, for example this one by
     * R.id.ad_container_view. Its declared type must match the widget in the layout, or bind
     * throws ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final LinearLayoutCompat adContainerView;

    @NonNull
    public final ConstraintLayout adLayout;

    @NonNull
    public final Group groupLoginLayout;

    @NonNull
    public final Group groupProgress;

    @NonNull
    public final AppCompatImageView imageBottomLogo;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final AppCompatEditText mobileInput;

    @NonNull
    public final AppCompatTextView mobileLogin;

    @NonNull
    public final ConstraintLayout mobileLoginLayout;

    /**
     * Declared as a ProgressBar, so only ProgressBar methods are reachable through this field
     * without a cast.
     */
    @NonNull
    public final ProgressBar seekBar;

    @NonNull
    public final AppCompatTextView sendSmsCode;

    @NonNull
    public final AppCompatEditText smsCodeInput;

    @NonNull
    public final TextView txtLoadingWait;

    @NonNull
    public final TextView txtSkipMAd;

    @NonNull
    public final AppCompatTextView userAgreement;

    @NonNull
    public final AppCompatTextView userAgreementContent;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineBottom;

    /**
     * Takes the views in the order bind passes them. Several parameters share a type (two Group,
     * three View, two AppCompatEditText), so swapping two of those would still compile and would
     * store each view in the wrong field.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
            @NonNull Group groupLoginLayout, @NonNull Group groupProgress,
            @NonNull AppCompatImageView imageBottomLogo,
            @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatEditText mobileInput,
            @NonNull AppCompatTextView mobileLogin,
            @NonNull ConstraintLayout mobileLoginLayout, @NonNull ProgressBar seekBar,
            @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCodeInput,
            @NonNull TextView txtLoadingWait, @NonNull TextView txtSkipMAd,
            @NonNull AppCompatTextView userAgreement,
            @NonNull AppCompatTextView userAgreementContent, @NonNull View viewBottom,
            @NonNull View viewLine, @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.adLayout = adLayout;
        this.groupLoginLayout = groupLoginLayout;
        this.groupProgress = groupProgress;
        this.imageBottomLogo = imageBottomLogo;
        this.lottieLoading = lottieLoading;
        this.mobileInput = mobileInput;
        this.mobileLogin = mobileLogin;
        this.mobileLoginLayout = mobileLoginLayout;
        this.seekBar = seekBar;
        this.sendSmsCode = sendSmsCode;
        this.smsCodeInput = smsCodeInput;
        this.txtLoadingWait = txtLoadingWait;
        this.txtSkipMAd = txtSkipMAd;
        this.userAgreement = userAgreement;
        this.userAgreementContent = userAgreementContent;
        this.viewBottom = viewBottom;
        this.viewLine = viewLine;
        this.viewLineBottom = viewLineBottom;
    }

    /**
     * Returns the ConstraintLayout that bind received and cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root rather
        // than parent; a non-null parent still supplies the layout params the root is created
        // with.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // Attaching is done by hand after inflating; when attachToParent is true, parent must not
        // be null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the missing-view check applies to freshly inflated trees
        // and to existing trees alike.
        return bind(root);
    }

    /**
     * Expects rootView to be a ConstraintLayout with all nineteen ids below it; otherwise it
     * throws, as traced in the comments below.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        // Each step writes its id before searching, and break leaves the labeled block, so the
        // code after the block sees the id of the first view not found. For example, if ad_layout
        // is absent, id still holds R.id.ad_layout and the later ids are never tried.
        missingId: {
            id = R.id.ad_container_view;
            // ViewBindings.findChildViewById searches only inside the children of rootView, so
            // rootView's own id never matches, and a rootView that is not a ViewGroup yields null.
            LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
            if (adContainerView == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.group_login_layout;
            Group groupLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupLoginLayout == null) {
                break missingId;
            }

            id = R.id.group_progress;
            Group groupProgress = ViewBindings.findChildViewById(rootView, id);
            if (groupProgress == null) {
                break missingId;
            }

            id = R.id.image_bottom_logo;
            AppCompatImageView imageBottomLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageBottomLogo == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.mobile_input;
            AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
            if (mobileInput == null) {
                break missingId;
            }

            id = R.id.mobile_login;
            AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
            if (mobileLogin == null) {
                break missingId;
            }

            id = R.id.mobile_login_layout;
            ConstraintLayout mobileLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileLoginLayout == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.send_sms_code;
            AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsCode == null) {
                break missingId;
            }

            id = R.id.sms_code_input;
            AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeInput == null) {
                break missingId;
            }

            id = R.id.txt_loading_wait;
            TextView txtLoadingWait = ViewBindings.findChildViewById(rootView, id);
            if (txtLoadingWait == null) {
                break missingId;
            }

            id = R.id.txt_skip_mAd;
            TextView txtSkipMAd = ViewBindings.findChildViewById(rootView, id);
            if (txtSkipMAd == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            AppCompatTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.user_agreement_content;
            AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementContent == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_bottom;
            View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottom == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the cast still throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, adContainerView, adLayout,
                    groupLoginLayout, groupProgress, imageBottomLogo, lottieLoading, mobileInput,
                    mobileLogin, mobileLoginLayout, seekBar, sendSmsCode, smsCodeInput,
                    txtLoadingWait, txtSkipMAd, userAgreement, userAgreementContent, viewBottom,
                    viewLine, viewLineBottom);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException rather than an
        // IllegalStateException, so code that catches it must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
