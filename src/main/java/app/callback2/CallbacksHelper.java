/*
 * A class that cannot be instantiated, since its only constructor is private.
 */
package app.callback2;

/**
 * @Description: 回调辅助类
 */
public final class CallbacksHelper {
    private CallbacksHelper() {}
}
