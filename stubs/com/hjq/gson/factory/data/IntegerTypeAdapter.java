/* Replacement for hjq GsonFactory's IntegerTypeAdapter, kept in stubs/: an Integer read leniently (see
 * LenientNumberTypeAdapter). */
package com.hjq.gson.factory.data;

import java.math.BigDecimal;

public class IntegerTypeAdapter extends LenientNumberTypeAdapter<Integer> {
    @Override
    Integer parse(String text) {
        return new BigDecimal(text).intValue();
    }
}
