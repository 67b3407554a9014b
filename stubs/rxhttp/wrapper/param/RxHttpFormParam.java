/* Replacement for RxHttp's generated RxHttpFormParam, kept in stubs/: a form POST. */
package rxhttp.wrapper.param;

public class RxHttpFormParam extends IiIIIl1i1_2<FormParam, RxHttpFormParam> {
    RxHttpFormParam(FormParam param) {
        super(param);
    }
}
