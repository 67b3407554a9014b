/* Replacement for SmartRefreshLayout's RefreshHeader interface (package as the app imports it), kept in stubs/:
   the view the layout shows at its top while refreshing. */
package refresh;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshHeader {
    @NonNull
    View getView();
}
