/*
 * Callback contract whose single method takes no arguments and returns nothing.
 */
package callback;

/**
 * 无参数的回调接口
 */
public interface VoidCallback {

    void execute();
}
