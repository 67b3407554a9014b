/*
 * Callbacks a presenter uses to drive its view's loading state and data.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

public interface MvpView {
    void hideLoading();

    void showLoading();

    void onDataLoaded(ValueHolder data);
}
