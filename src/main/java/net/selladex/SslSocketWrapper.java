/*
 * Exposes a few of an SSLSocket's settings through SslSocketInterface, with each method forwarding
 * straight to the wrapped socket. Callers can read and change protocols, cipher suites and
 * client-authentication modes without holding the socket itself.
 */
package net.selladex;

import javax.net.ssl.SSLSocket;

public class SslSocketWrapper implements SslSocketInterface {
    private final SSLSocket socket;

    public SslSocketWrapper(SSLSocket socket) {
        this.socket = socket;
    }

    @Override // ssl.SslSocketInterface
    public void setWantClientAuth(boolean z) {
        // On an SSLSocket, setting want or need client authentication replaces the other setting,
        // so the last call wins.
        this.socket.setWantClientAuth(z);
    }

    @Override // ssl.SslSocketInterface
    public String[] getEnabledCipherSuites() {
        return this.socket.getEnabledCipherSuites();
    }

    @Override // ssl.SslSocketInterface
    public void setEnabledCipherSuites(String[] suites) {
        // The socket rejects any name not in getSupportedCipherSuites with an
        // IllegalArgumentException.
        this.socket.setEnabledCipherSuites(suites);
    }

    @Override // ssl.SslSocketInterface
    public String[] getSupportedCipherSuites() {
        return this.socket.getSupportedCipherSuites();
    }

    @Override // ssl.SslSocketInterface
    public void setNeedClientAuth(boolean z) {
        this.socket.setNeedClientAuth(z);
    }

    @Override // ssl.SslSocketInterface
    public String[] getSupportedProtocols() {
        return this.socket.getSupportedProtocols();
    }

    @Override // ssl.SslSocketInterface
    public void setEnabledProtocols(String[] protocols) {
        this.socket.setEnabledProtocols(protocols);
    }

    @Override // ssl.SslSocketInterface
    public String[] getEnabledProtocols() {
        return this.socket.getEnabledProtocols();
    }
}
