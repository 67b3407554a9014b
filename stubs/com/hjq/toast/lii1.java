/* Stand-in for the hjq toast class the code names lii1 (not rebuilt), kept in stubs/: BindMobileActivity
 * imports it and calls nothing on it. */
package com.hjq.toast;

public final class lii1 {
    private lii1() {
    }
}
