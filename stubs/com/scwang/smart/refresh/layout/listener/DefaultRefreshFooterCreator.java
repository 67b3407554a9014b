/* Replacement for SmartRefreshLayout's DefaultRefreshFooterCreator, kept in stubs/. */
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import refresh.RefreshFooter;
import refresh.RefreshLayout;

/**
 * Builds the footer view a layout shows while it loads more.
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
