/* Replacement for XPopup's XPopup class under the scrambled name the code also uses
   (com.lxj.xpopup.lill1lI, with lill1lI_2 as its Builder), kept in stubs/. */
package com.lxj.xpopup;

import android.content.Context;

public final class lill1lI {
    private lill1lI() {
    }

    public static class lill1lI_2 extends XPopup.Builder {
        public lill1lI_2(Context context) {
            super(context);
        }
    }
}
