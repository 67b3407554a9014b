package net.selladex;

/**
 * Registers a BaseMvpActivity2 and hands it back through getListener.
 */
public interface SocketConnectListener {
     //注册监听
    void registerListener(BaseMvpActivity2 baseMvpActivity2);
     //获取监听
    BaseMvpActivity2 getListener();
}
