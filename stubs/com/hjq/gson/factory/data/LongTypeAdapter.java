/* Replacement for hjq GsonFactory's LongTypeAdapter, kept in stubs/: a Long read leniently (see
 * LenientNumberTypeAdapter). */
package com.hjq.gson.factory.data;

import java.math.BigDecimal;

public class LongTypeAdapter extends LenientNumberTypeAdapter<Long> {
    @Override
    Long parse(String text) {
        return new BigDecimal(text).longValue();
    }
}
