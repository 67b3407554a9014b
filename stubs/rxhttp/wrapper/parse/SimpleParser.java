/* Replacement for RxHttp's SimpleParser, kept in stubs/: the whole body converted to the given type
 * by the configured converter; an HTTP status other than 2xx raises StatusCodeException. */
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import exception.StatusCodeException;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class SimpleParser<T> implements Parser<T> {

    private final Type type;

    public SimpleParser(Type type) {
        this.type = type;
    }

    @Override
    public T onParse(Response response) throws IOException {
        try (Response r = response) {
            if (!r.isSuccessful()) throw new StatusCodeException(r);
            return RxHttpPlugins.getConverter().convert(r.body().string(), type);
        }
    }
}
