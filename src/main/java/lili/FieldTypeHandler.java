/*
 * Callback that receives a type token, a string and a stream value.
 */
package lili;

import com.google.gson.reflect.TypeToken;

public interface FieldTypeHandler {

    void handle(TypeToken<?> typeToken, String str, com.google.gson.stream.iiil1IIl_2 streamValue);
}
