/*
 * Adapts TLS sockets to the platform's android.net.ssl.SSLSockets API: isSupported limits use to
 * Android at API level 29 or higher, configureTls writes the encoded protocol list into the
 * socket, and getSelectedProtocol reads back the negotiated protocol.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NewApi")
public final class AndroidSocketAdapter implements SocketAdapter {

	@Override
	public final boolean isSupportedSocket(SSLSocket sslSocket) {
		return SSLSockets.isSupportedSocket(sslSocket);
	}


	@SuppressLint("NewApi")
	@Override
	public final String getSelectedProtocol(SSLSocket sslSocket) {
		String applicationProtocol = sslSocket.getApplicationProtocol();
		// getApplicationProtocol gives null before negotiation and an empty string when no
		// protocol was agreed; both cases become null here.
		if ((applicationProtocol == null) || Intrinsics.areEqual(applicationProtocol, "")) {
			return null;
		}
		return applicationProtocol;
	}


	@Override
	public final boolean isSupported() {
		LogOutput logOutput = LogOutput.INSTANCE;
		return LogOutput.platform.isAndroid$okhttp() && (Build.VERSION.SDK_INT >= 29);
	}


	@SuppressLint("NewApi")
	@Override
	public final void configureTls(
		SSLSocket sslSocket,
		String hostname,
		List<? extends Protocol> protocols
	) {
		Intrinsics.checkNotNullParameter(protocols, "protocols");
		try {
			SocketHelper.prepare(sslSocket);
			SSLParameters sslParameters = sslSocket.getSSLParameters();
			LogOutput logOutput = LogOutput.INSTANCE;
			sslParameters.setApplicationProtocols((String[]) LogOutput
				.platform
				.encodeProtocols(protocols).toArray(new String[0]));
			// getSSLParameters returns a copy, so the edited copy must be written back for the
			// protocol list to take effect.
			sslSocket.setSSLParameters(sslParameters);
			return;
		}
		catch (IllegalArgumentException ex) {
			// A platform IllegalArgumentException reaches callers as an IOException, even though
			// this method declares no checked exception.
			throw sneakyThrow(new IOException("Android internal error", ex));
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original exception propagates unchanged; the
		// RuntimeException return type only lets callers write "throw" before the call.
		throw (T) thrown;
	}

}
