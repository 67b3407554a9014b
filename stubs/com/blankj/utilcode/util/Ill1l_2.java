/* Replacement for blankj utilcode's RegexUtils, under the app's name Ill1l_2 (the member this app calls), kept in
 * stubs/. */
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class Ill1l_2 {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private Ill1l_2() {
    }

    /** Whether the text is a mainland mobile number: 11 digits starting with 1. */
    public static boolean iI1i1(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
