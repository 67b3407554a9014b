/* Replacement for RxHttp's Method enum (the members this app calls), kept in stubs/. */
package rxhttp.wrapper.param;

public enum Method {
    GET, POST;

    /** Evidently isGet(). */
    public boolean lill1lI() {
        return this == GET;
    }

    /** Evidently isPost(). */
    public boolean ii1ii11iI() {
        return this == POST;
    }
}
