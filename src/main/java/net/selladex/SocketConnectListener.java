package net.selladex;

/**
 * Registers a SocketCallback and hands it back through getListener.
 */
public interface SocketConnectListener {
     //注册监听
    void registerListener(SocketCallback baseMvpActivity2);
     //获取监听
    SocketCallback getListener();
}
