/*
 * Wraps a Factory in a SocketAdapter that claims every socket. It creates the real adapter once,
 * from the first socket the factory matches, and forwards TLS setup and protocol queries to it.
 * The delegate field is shared state guarded by the instance lock. Until the delegate exists,
 * calls on non-matching sockets do nothing or return null.
 */
package tls.conscrypt;

import java.util.List;

import javax.net.ssl.SSLSocket;

import net.ApplicationProtocol;

public final class DelegatingSocketAdapter implements SocketAdapter {

	public final Factory factory;

	/**
	 * Null until a matching socket is seen. Once set, it is reused for every later socket, even
	 * ones the factory would not match.
	 */
	public SocketAdapter delegate;

	public DelegatingSocketAdapter(Factory factory) {
		this.factory = factory;
	}

	@Override
	public final boolean handlesAllSockets() {
		return true;
	}

	@Override
	public final boolean isSupported(SSLSocket sslSocket) {
		return factory.matchesSocket(sslSocket);
	}

	@Override
	public final void configureTlsExtensions(
		SSLSocket sslSocket,
		String hostname,
		List<? extends ApplicationProtocol> protocols
	) {
		SocketAdapter delegate;
		// the delegate is created lazily from the first supported socket
		synchronized (this) {
			if (this.delegate == null && factory.matchesSocket(sslSocket)) {
				this.delegate = factory.create(sslSocket);
			}
			// Copying into a local lets the delegate call run outside the lock.
			delegate = this.delegate;
		}

		if (delegate != null) {
			delegate.configureTlsExtensions(sslSocket, hostname, protocols);
		}
	}

	@Override
	public final String getSelectedProtocol(SSLSocket sslSocket) {
		SocketAdapter delegate;
		synchronized (this) {
			if (this.delegate == null && factory.matchesSocket(sslSocket)) {
				this.delegate = factory.create(sslSocket);
			}
			delegate = this.delegate;
		}

		// Returns null while no delegate exists, that is, when no matching socket has been seen
		// yet.
		return delegate != null ? delegate.getSelectedProtocol(sslSocket) : null;
	}

	public interface Factory {

		boolean matchesSocket(SSLSocket sslSocket);

		SocketAdapter create(SSLSocket sslSocket);
	}
}
