package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * ClientHelloSender's kinds 3 and default (its int constructor). No code of the recovered app constructs
 * them, and no file holds the ci1 they store, so they stand here, out of the build (build/excluded-sources.txt).
 */
final class ClientHelloSenderUnreached {
	public Object client;
	public final Object clientInfo;

	/**
	 * Kind 3 leaves client unset and stores a ConcurrentHashMap. sendClientHello needs the
	 * four-argument constructor, because it casts client and clientInfo.
	 */
	public ClientHelloSender(int kind) {
		switch (kind) {
			case 3:
				this.clientInfo = new ConcurrentHashMap(16);
				return;

			default:
				this.client = new ci1();
				this.clientInfo = new ci1();
				return;
		}
	}
}
