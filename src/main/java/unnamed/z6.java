/*
 * TLS platform helper built on Android's SSLSockets. It negotiates application protocols on SSL
 * sockets and reports which protocol was chosen.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class z6 implements t03 {
	@Override
	public final boolean a() {
		ea2 provider = ea2.a;
		// Support is decided by y72.i(); the ea2.a read has no effect on the result.
		return y72.i();
	}

	@Override
	public final String b(SSLSocket sSLSocket) {
		String applicationProtocol;
		applicationProtocol = sSLSocket.getApplicationProtocol();
		// Null and empty protocol strings both mean nothing was negotiated, so both return null.
		if (applicationProtocol != null && !applicationProtocol.equals("")) {
			return applicationProtocol;
		} else {
			return null;
		}
	}

	@Override
	public final void c(SSLSocket sSLSocket, String url, List list) throws IOException {
		SSLParameters sSLParameters;
		try {
			// Enables session tickets and installs the protocols from y72.b(list) through
			// SSLParameters. An IllegalArgumentException from the platform is rethrown as an
			// IOException.
			SSLSockets.setUseSessionTickets(sSLSocket, true);
			sSLParameters = sSLSocket.getSSLParameters();
			ea2 provider = ea2.a;
			sSLParameters.setApplicationProtocols((String[]) y72.b(list).toArray(new String[0]));
			sSLSocket.setSSLParameters(sSLParameters);
		} catch (IllegalArgumentException invalidInput) {
			throw new IOException("Android internal error", invalidInput);
		}
	}

	@Override
	public final boolean d(SSLSocket sSLSocket) {
		// Only sockets that SSLSockets accepts get this helper's configuration.
		return SSLSockets.isSupportedSocket(sSLSocket);
	}
}
