/* Replacement for RxHttp's GsonConverter (renamed `converter.JsonConverter`), kept in stubs/: reads
 * and writes JSON with the Gson the app hands it. */
package converter;

import java.lang.reflect.Type;

import com.google.gson.Gson;

public final class JsonConverter {

    private final Gson gson;

    private JsonConverter(Gson gson) {
        this.gson = gson;
    }

    public static JsonConverter create(Gson gson) {
        return new JsonConverter(gson);
    }

    public <T> T convert(String json, Type type) {
        T value = gson.fromJson(json, type);
        if (value == null) throw new IllegalStateException("body converted to null: " + json);
        return value;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
