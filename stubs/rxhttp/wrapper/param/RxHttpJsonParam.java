/* Replacement for RxHttp's generated RxHttpJsonParam, kept in stubs/: a JSON POST. */
package rxhttp.wrapper.param;

public class RxHttpJsonParam extends IiIIIl1i1_2<JsonParam, RxHttpJsonParam> {
    RxHttpJsonParam(JsonParam param) {
        super(param);
    }
}
