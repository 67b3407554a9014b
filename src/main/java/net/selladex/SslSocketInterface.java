package net.selladex;

/**
 * The settings of an SSL socket that a SocketCallback may read or change as it is created.
 */
public interface SslSocketInterface {

    void setWantClientAuth(boolean want);

    String[] getEnabledCipherSuites();

    void setEnabledCipherSuites(String[] suites);

    String[] getSupportedCipherSuites();

    void setNeedClientAuth(boolean need);

    String[] getSupportedProtocols();

    void setEnabledProtocols(String[] protocols);

    String[] getEnabledProtocols();
}
