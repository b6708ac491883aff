/*
 * Per-platform TLS hooks: a support check, socket matching, extension setup with hostname and
 * protocols, and reading the chosen protocol.
 */
package app.iptv;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

    public boolean isSupported();

    public boolean matchesSocket(SSLSocket sslSocket);

    public void configureTlsExtensions(
            SSLSocket sslSocket,
            String hostname,
            List protocols);

    public String getSelectedProtocol(SSLSocket sslSocket);
}
