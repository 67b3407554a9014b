/* Replacement for RxHttp's generated RxHttpAbstractBodyParam (scrambled name IiIIIl1i1_2), kept in
 * stubs/: the base of the requests that send a body. */
package rxhttp.wrapper.param;

import network.RequestParam;
import rxhttp.wrapper.callback.ProgressCallback;

public class IiIIIl1i1_2<P extends Param<P>, R extends IiIIIl1i1_2<P, R>> extends liiilIll_2<P, R>
        implements RequestParam {

    protected IiIIIl1i1_2(P param) {
        super(param);
    }

    @Override
    public void setUploadProgress(ProgressCallback callback) {
        IiIlI.ll1illi1i(callback);
    }
}
