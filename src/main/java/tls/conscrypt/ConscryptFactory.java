/*
 * Recognises SSL sockets whose class lies in a given package, a Conscrypt package by default. For
 * such a socket it builds an AndroidSocketAdapter bound to the socket's OpenSSLSocketImpl ancestor
 * class. As an ApiResult, getValue always throws.
 */
package tls.conscrypt;

import javax.net.ssl.SSLSocket;

import errors.ResultException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

import result.ApiResult;

public final class ConscryptFactory implements DelegatingSocketAdapter.Factory, ApiResult {

	public final String packageName;

	public ConscryptFactory() {
		packageName = "com.google.android.gms.org.conscrypt";
	}

	public ConscryptFactory(String packageName) {
		this.packageName = packageName;
	}

	@Override
	public boolean matchesSocket(SSLSocket sslSocket) {
		// The trailing "." keeps a package that merely starts with the same text from matching.
		// The false argument makes the comparison case-sensitive.
		return StringsKt.startsWith(sslSocket.getClass().getName(), packageName + ".", false);
	}

	@Override
	public SocketAdapter create(SSLSocket sslSocket) {
		Class<?> socketClass;
		Class<?> originalClass = socketClass = sslSocket.getClass();

		// walk up the class hierarchy until the OpenSSLSocketImpl class is found
		while (!Intrinsics.areEqual(socketClass.getSimpleName(), "OpenSSLSocketImpl")) {
			socketClass = socketClass.getSuperclass();
			// Passing Object yields a null superclass, meaning no ancestor had the name.
			if (socketClass == null) {
				throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + originalClass);
			}
		}

		return new AndroidSocketAdapter(socketClass);
	}

	@Override
	public Object getValue() {
		// Throws a ResultException carrying packageName instead of returning a value.
		throw new ResultException(packageName);
	}
}
