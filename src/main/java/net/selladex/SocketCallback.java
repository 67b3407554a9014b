package net.selladex;

/**
 * Told of each socket SslSocketFactoryWrapper creates, before the caller gets it.
 */
public interface SocketCallback {

    void onSocketCreated(SslSocketInterface socket);
}
