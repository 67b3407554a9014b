/*
 * Socket factory that has an SSLSocketFactory create each socket, then passes a wrapper of that
 * socket to a callback before returning it. The callback sees every new socket before the caller
 * uses it. It can adjust protocols, cipher suites or client-authentication settings ahead of the
 * handshake. The caller still receives the unwrapped SSLSocket, not the wrapper.
 */
package net.selladex;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SslSocketFactoryWrapper extends SocketFactory {
    private final SocketCallback callback;
    private final SSLSocketFactory delegate;

    public SslSocketFactoryWrapper(SocketCallback socketCallback, SSLSocketFactory socketFactory) {
        this.callback = socketCallback;
        this.delegate = socketFactory;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String str, int i) throws IOException, UnknownHostException {
        // The cast expects the delegate to return an SSLSocket; any other socket type raises
        // ClassCastException here.
        SSLSocket socket = (SSLSocket) this.delegate.createSocket(str, i);
        // If the callback throws, the exception propagates and the created socket is never
        // returned to the caller.
        this.callback.onSocketCreated(new SslSocketWrapper(socket));
        return socket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException, UnknownHostException {
        SSLSocket socket = (SSLSocket) this.delegate.createSocket(str, i, inetAddress, i2);
        this.callback.onSocketCreated(new SslSocketWrapper(socket));
        return socket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        SSLSocket socket = (SSLSocket) this.delegate.createSocket(inetAddress, i);
        this.callback.onSocketCreated(new SslSocketWrapper(socket));
        return socket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        SSLSocket socket = (SSLSocket) this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        this.callback.onSocketCreated(new SslSocketWrapper(socket));
        return socket;
    }
}
