/* Replacement for SmartRefreshLayout's DefaultRefreshHeaderCreator, kept in stubs/. */
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import refresh.RefreshHeader;
import refresh.RefreshLayout;

/**
 * Builds the header view a layout shows while it refreshes.
 */
public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
