package router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the editing screens that are open (registered on create, unregistered on destroy) and
 * starts, closes and clears them.
 */
public final class ActivityRouter {
    private static final ActivityRouter INSTANCE = new ActivityRouter();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityRouter() {
    }

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void unregister(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity item = activities.get(i).get();
            if (item == null || item == activity) {
                activities.remove(i);
            }
        }
    }

    /** The last registered screen still open, or null. */
    public synchronized Activity getCurrentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity item = activities.get(i).get();
            if (item != null && !item.isFinishing()) {
                return item;
            }
        }
        return null;
    }

    /** Starts cls from the given screen with the extras; a requestCode of 0 or more asks for a result. */
    public void startActivity(Activity from, Class<? extends Activity> cls, Bundle data, int requestCode) {
        if (from == null) {
            return;
        }
        Intent intent = new Intent(from, cls);
        if (data != null) {
            intent.putExtras(data);
        }
        if (requestCode >= 0) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }

    /** Closes the current screen. */
    public void goBack() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Closes every registered screen. */
    public synchronized void clearActivities() {
        for (WeakReference<Activity> reference : new ArrayList<>(activities)) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
