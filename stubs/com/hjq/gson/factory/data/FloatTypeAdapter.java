/* Replacement for hjq GsonFactory's FloatTypeAdapter, kept in stubs/: a Float read leniently (see
 * LenientNumberTypeAdapter). */
package com.hjq.gson.factory.data;

public class FloatTypeAdapter extends LenientNumberTypeAdapter<Float> {
    @Override
    Float parse(String text) {
        return Float.parseFloat(text);
    }
}
