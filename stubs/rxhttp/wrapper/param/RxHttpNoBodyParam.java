/* Replacement for RxHttp's generated RxHttpNoBodyParam, kept in stubs/: a GET. */
package rxhttp.wrapper.param;

public class RxHttpNoBodyParam extends liiilIll_2<NoBodyParam, RxHttpNoBodyParam> {
    RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
