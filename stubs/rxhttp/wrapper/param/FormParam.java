/* Replacement for RxHttp's FormParam, kept in stubs/: a POST with an
 * application/x-www-form-urlencoded body. */
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class FormParam extends Param<FormParam> {

    FormParam(String url) {
        super(url, Method.POST);
    }

    @Override
    RequestBody body() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.add(e.getKey(), text(e.getValue()));
        }
        return builder.build();
    }
}
