/*
 * Per-socket TLS helper: checks support, sets hostname and application protocols, and reads the
 * negotiated protocol.
 */
package tls.conscrypt;

import java.util.List;

import javax.net.ssl.SSLSocket;

import net.ApplicationProtocol;

public interface SocketAdapter {

	boolean isSupported(SSLSocket sslSocket);

	String getSelectedProtocol(SSLSocket sslSocket);

	boolean handlesAllSockets();

	void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends ApplicationProtocol> protocols);
}
