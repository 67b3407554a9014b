/* Replacement for lzyzsd JsBridge's BridgeWebView (the members the app uses), kept in stubs/: a WebView that
   gives the page window.WebViewJavascriptBridge.callHandler(name, data, callback) and runs the handler
   registered under that name on the main thread, sending its reply back to the page's callback; and, the other
   way, callHandler here runs the handler the page registered and hands its reply to the native callback. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},hs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "__jsbridge.send(name,typeof data==='string'?data:JSON.stringify(data===undefined?null:data),id);},"
            + "registerHandler:function(name,h){hs[name]=h;},init:function(){},"
            + "_handle:function(name,data,id){var h=hs[name];if(!h)return;h(data,function(r){"
            + "if(id)__jsbridge.response(id,typeof r==='string'?r:JSON.stringify(r===undefined?null:r));});},"
            + "_reply:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private int callbackCount;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "__jsbridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.evaluateJavascript(BRIDGE_JS, null);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the handler the page registered under handlerName; its reply reaches callBack on the main thread. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            callbackId = "native_cb_" + (++callbackCount);
            responseCallbacks.put(callbackId, callBack);
        }
        evaluateJavascript("WebViewJavascriptBridge._handle(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(callbackId) + ")", null);
    }

    /** Called by the page with the reply to a callHandler from here (on the JavaScript thread). */
    @JavascriptInterface
    public void response(final String callbackId, final String data) {
        post(new Runnable() {
            @Override
            public void run() {
                CallBackFunction callBack = responseCallbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            }
        });
    }

    /** Called by the page's callHandler (on the JavaScript thread). */
    @JavascriptInterface
    public void send(final String handlerName, final String data, final String callbackId) {
        post(new Runnable() {
            @Override
            public void run() {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    return;
                }
                handler.handler(data, new CallBackFunction() {
                    @Override
                    public void onCallBack(final String reply) {
                        if (callbackId == null || callbackId.isEmpty()) {
                            return;
                        }
                        post(new Runnable() {
                            @Override
                            public void run() {
                                evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId)
                                        + "," + JSONObject.quote(reply) + ")", null);
                            }
                        });
                    }
                });
            }
        });
    }
}
