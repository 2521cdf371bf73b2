/*
 * SocketPolicy that reports every SSL socket as unsupported and builds a new ConnectionImpl on
 * each createConnection call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketPolicy implements SocketPolicy {
    @Override
    public final boolean supportsSocket(SSLSocket sslSocket) {
        boolean enabled = SslPlatform.ENABLED;
        return false;
    }

    @Override
    public final Connection createConnection(SSLSocket sslSocket) {
        return new ConnectionImpl();
    }
}
