/*
 * Only getContext is abstract. Every other method is a default that funnels into a few core calls:
 * the lifecycle names go to getLifecycleOwner, the context names to getContext, the loading names
 * to showLoading(String) or hideLoading, and the message names to showToast. An implementer that
 * overrides just those core methods therefore changes what every alias does.
 */
package me.charity.core.base.mvp;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.toast.lii1_2;

/**
 * View 层契约: 生命周期, 上下文, 加载框与提示. The screens and presenters name the same things in
 * several ways; each name has a default here, so a base class overrides only what it shows itself.
 */
public interface MvpView2 {

    default LifecycleOwner getLifecycleOwner() {
        // The default assumes the implementer is itself a LifecycleOwner. If it is not, and this
        // method is not overridden, the cast throws ClassCastException.
        return (LifecycleOwner) this;
    }

    default LifecycleOwner lifecycleOwner() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getLifecycleProvider() {
        return getLifecycleOwner();
    }

    default LifecycleOwner lifecycleProvider() {
        return getLifecycleOwner();
    }

    default LifecycleOwner bindLifecycle() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getScope() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getScopeProvider() {
        return getLifecycleOwner();
    }

    Context getContext();

    default Context context() {
        return getContext();
    }

    default Context getViewContext() {
        return getContext();
    }

    default Context getHostContext() {
        return getContext();
    }

    default void showLoading() {
        // The no-argument form shows the loading state with an empty message.
        showLoading("");
    }

    /**
     * This does nothing until it is overridden, so by default every loading alias above and below
     * is silent.
     */
    default void showLoading(String msg) {
    }

    default void hideLoading() {
    }

    default void dismissLoading() {
        hideLoading();
    }

    default void showLoadingText(String msg) {
        showLoading(msg);
    }

    default void showLoadingDialog(String msg, boolean isDismissOnPressed) {
        // isDismissOnPressed is ignored here, and only the message is passed on.
        showLoading(msg);
    }

    default void dismissLoadingDialog() {
        hideLoading();
    }

    default void showToast(String message) {
        // Every message alias in this interface ends up at this call, which passes the text to
        // lii1_2.IIliIl1I.
        lii1_2.IIliIl1I(message);
    }

    default void showError(String message) {
        showToast(message);
    }

    default void showError(String message, boolean isDismissOnPressed) {
        showError(message);
    }

    default void showErrorMessage(String message) {
        showError(message);
    }

    default void showTip(String message) {
        showToast(message);
    }

    default void showMessage(String message) {
        showToast(message);
    }

    default void showWarning(String message) {
        showToast(message);
    }

    default void showMessageToast(String message) {
        showToast(message);
    }

    default void retryLoad() {
    }

    default void onRetry() {
    }

    default void showEmpty() {
    }

    default void showNetworkDisconnected() {
        // Shows a fixed Chinese text through showToast, so it follows any override of showToast.
        showToast("网络连接已断开");
    }

    default void onNetworkConnected() {
    }
}
