/* Replacement for hjq XXPermissions under the code's own name lI1ll_2 (iIi1iil is with, lIiII1 is
 * permission, l1I1i1 is request), kept in stubs/. Permissions already held are granted at once; the rest
 * are asked for through the activity's own permission request (its ActivityResultRegistry), and the answer
 * goes to the callback: onGranted with the granted ones, onDenied with the denied ones ("never" when the
 * system will not ask again). */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class lI1ll_2 {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private lI1ll_2(Context context) {
        this.context = context;
    }

    public static lI1ll_2 iIi1iil(Context context) {
        return new lI1ll_2(context);
    }

    public lI1ll_2 lIiII1(String[] permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void l1I1i1(ii1ii11iI_2 callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.lill1lI(new ArrayList<>(permissions), true);
            return;
        }
        ComponentActivity activity = activityOf(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an activity to request permissions");
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        // Every missing permission goes through this one runtime request, including special ones
        // such as SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE. XXPermissions itself opens the
        // matching system settings page for those special permissions.
        launcher.set(activity.getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get().unregister();
                    answer(activity, result, callback);
                }));
        launcher.get().launch(missing.toArray(new String[0]));
    }

    private void answer(Activity activity, Map<String, Boolean> result, ii1ii11iI_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            Boolean answer = result.get(permission);
            boolean isGranted = answer != null ? answer
                    : ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            (isGranted ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.lill1lI(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            callback.li11il1I11(denied, never);
        }
    }

    private static ComponentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof ComponentActivity ? (ComponentActivity) context : null;
    }
}
