/* Replacement for hjq Toaster under the code's own name lii1_2 (IIliIl1I is show), kept in stubs/: hands on
 * to ToastUtils.show. */
package com.hjq.toast;

public final class lii1_2 {
    private lii1_2() {
    }

    public static void IIliIl1I(CharSequence text) {
        ToastUtils.show(text);
    }
}
