/* Replacement for the RxHttp class that rxhttp-compiler generates (the members this app calls),
 * kept in stubs/: the entry points of the request builders in liiilIll_2. */
package rxhttp.wrapper.param;

public final class RxHttp {

    private RxHttp() {
    }

    public static RxHttpNoBodyParam get(String url) {
        return liiilIll_2.ii11lI1l(url);
    }

    public static RxHttpFormParam postForm(String url) {
        return liiilIll_2.ll1i(url);
    }

    /** Evidently postForm(url). */
    public static RxHttpFormParam ll1i(String url) {
        return liiilIll_2.ll1i(url);
    }

    /** Evidently get(url). */
    public static RxHttpNoBodyParam ii11lI1l(String url) {
        return liiilIll_2.ii11lI1l(url);
    }
}
