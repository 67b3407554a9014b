/* Part of the replacement for hjq GsonFactory's number adapters, kept in stubs/: reads a number from a JSON
 * number, a numeric string or a boolean (1 / 0); an empty or unparsable string, or any other JSON value,
 * gives null (a primitive field then keeps its value). */
package com.hjq.gson.factory.data;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class LenientNumberTypeAdapter<T extends Number> extends TypeAdapter<T> {

    abstract T parse(String text);

    @Override
    public T read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NUMBER:
            case STRING:
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return null;
                }
                try {
                    return parse(text);
                } catch (NumberFormatException e) {
                    return null;
                }
            case BOOLEAN:
                return parse(in.nextBoolean() ? "1" : "0");
            case NULL:
                in.nextNull();
                return null;
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        out.value(value);
    }
}
