/* Replacement for blankj utilcode's GsonUtils, under the app's name ii1Iii_2 (the member this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

public final class ii1Iii_2 {
    private ii1Iii_2() {
    }

    /** The object as JSON. */
    public static String I1II1(Object object) {
        return GsonUtils.toJson(object);
    }
}
