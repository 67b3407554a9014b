/* Replacement for lzyzsd JsBridge's CallBackFunction, kept in stubs/: the reply a handler may send back to the
   page. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
