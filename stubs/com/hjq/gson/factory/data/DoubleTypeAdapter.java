/* Replacement for hjq GsonFactory's DoubleTypeAdapter, kept in stubs/: a Double read leniently (see
 * LenientNumberTypeAdapter). */
package com.hjq.gson.factory.data;

public class DoubleTypeAdapter extends LenientNumberTypeAdapter<Double> {
    @Override
    Double parse(String text) {
        return Double.parseDouble(text);
    }
}
