package com.elvivan.module.common.widget.dialog;

/**
 * Final class with a single static method; it keeps no state.
 */
public final class UpgradeListenerHelper {

    // Does nothing with the listener.
    public static void registerListener(HomeMemberUpgradeXPopup.MemberUpgradeListener listener) {
    }
}
