package me.charity.core.net;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import exception.ApiException;
import exception.StatusCodeException;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.parse.Parser;

/**
 * Reads the server's reply envelope {"code": 200, "msg": "...", "data": ...}: a code other than
 * 200 (number or string) raises ApiException(code, msg); otherwise "data" is converted to the given
 * type with the configured Gson (for String, a non-text "data" is given as its JSON text). A
 * missing or null "data" gives "" for String and raises ApiException for any other type. An HTTP
 * status other than 2xx raises StatusCodeException.
 */
public class ApiResponseParser<T> implements Parser<T> {

    public static final String SUCCESS_CODE = "200";

    private final Type type;

    public ApiResponseParser(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T onParse(Response response) throws IOException {
        String body;
        try (Response r = response) {
            if (!r.isSuccessful()) throw new StatusCodeException(r);
            body = r.body().string();
        }
        JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
        String code = text(envelope.get("code"));
        String msg = text(envelope.get("msg"));
        if (!SUCCESS_CODE.equals(code)) throw new ApiException(code, msg);
        JsonElement data = envelope.get("data");
        if (data == null || data.isJsonNull()) {
            if (type == String.class) return (T) "";
            throw new ApiException(code, "data is null");
        }
        if (type == String.class) return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        return RxHttpPlugins.getConverter().convert(data.toString(), type);
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
