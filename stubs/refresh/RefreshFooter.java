/* Replacement for SmartRefreshLayout's RefreshFooter interface (beside RefreshHeader, in the package the app
   imports that from), kept in stubs/: the view the layout shows at its bottom while loading more. */
package refresh;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {
    @NonNull
    View getView();
}
