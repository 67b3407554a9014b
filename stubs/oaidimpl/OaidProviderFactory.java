/* Stand-in for the OAID library's provider factory (package renamed to oaidimpl; not rebuilt): no vendor OAID
   service is present here, so there is no provider and OaidManager reports no OAID. */
package oaidimpl;

import android.content.Context;

import app.oaid.OaidProvider;

public final class OaidProviderFactory {

    private OaidProviderFactory() {
    }

    public static OaidProvider create(Context context) {
        return null;
    }
}
