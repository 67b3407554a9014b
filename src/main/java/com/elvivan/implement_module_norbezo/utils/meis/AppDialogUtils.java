package com.elvivan.implement_module_norbezo.utils.meis;

import android.app.Activity;
import android.view.View;

import com.elvivan.implement_module_norbezo.meis.edit.view.CommonDialog;

/**
 * Checks and tip dialogs shared by the editing screens.
 */
public final class AppDialogUtils {
    private AppDialogUtils() {
    }

    /** Whether the activity is neither finishing nor destroyed. */
    public static boolean isActivityActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** A tip with a title and one OK button, which closes it. */
    public static void showTipDialog(Activity activity, String title, String tip) {
        if (!isActivityActive(activity)) {
            return;
        }
        CommonDialog dialog = new CommonDialog(activity, 1);
        dialog.setCreatedListener(() -> {
            dialog.setDialogTitle(title);
            dialog.setFirstTip(tip);
        });
        dialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancel(View view) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
