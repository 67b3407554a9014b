/*
 * Handles the remove dialog's answer: on confirm, it removes the image at the stored position
 * through the shared strip adapter and sets the parent's removing flag until 500 ms later.
 */
package com.elvivan.module.common.quadratic.adapter;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

class RemoveConfirmClosure implements Function1<Boolean, Unit> {
    final QuadraticImmersiveAdapter adapter;
    final int position;

    @Override
    public Unit invoke(Boolean confirm) {
        // A false answer leaves the images and the removing flag unchanged.
        if (!confirm) {
            return null;
        }
        // Block further removals until the delay below has passed
        adapter.removing = true;
        adapter.userImageAdapter.i1llIIi1l1(position);
        // The flag is cleared on the main looper after 500 ms, even if the aspect did not let the
        // removal proceed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.removing = false;
            }
        }, 500L);
        return null;
    }

    /**
     * The position is captured when the dialog opens, not when it is confirmed.
     */
    RemoveConfirmClosure(final QuadraticImmersiveAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
