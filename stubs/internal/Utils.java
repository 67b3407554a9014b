/* Replacement for glide-transformations' internal Utils (dpToPx, as the app's transformation copy imports it
   from package `internal`), kept in stubs/. */
package internal;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
