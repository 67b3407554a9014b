/* Replacement for hjq GsonFactory's BigDecimalTypeAdapter, kept in stubs/: a BigDecimal read leniently (see
 * LenientNumberTypeAdapter). */
package com.hjq.gson.factory.data;

import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends LenientNumberTypeAdapter<BigDecimal> {
    @Override
    BigDecimal parse(String text) {
        return new BigDecimal(text);
    }
}
