/* Replacement for SmartRefreshLayout's RefreshLayout interface (package as the app imports it; the members this
   app calls), kept in stubs/. */
package refresh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface RefreshLayout {

    /** setEnableOverScrollBounce. */
    RefreshLayout ll1III(boolean enabled);

    /** setEnableOverScrollDrag. */
    RefreshLayout iilI(boolean enabled);

    @NonNull
    ViewGroup getLayout();
}
