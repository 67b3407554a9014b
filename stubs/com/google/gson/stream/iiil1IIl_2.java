/* Stand-in for the Gson stream class the code names iiil1IIl_2 (evidently JsonToken, an enum that can't be
 * extended; not rebuilt), kept in stubs/: lili.FieldTypeHandler only names it as a parameter type, and
 * nothing calls that handler. */
package com.google.gson.stream;

public final class iiil1IIl_2 {
    private iiil1IIl_2() {
    }
}
