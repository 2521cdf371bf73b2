package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * ClientHelloSender's kinds 3 and default (its int constructor): holders the shrinker merged into the class, one
 * of a ConcurrentHashMap(16), one of two new ci1. No line constructs them, they have no behaviour of their own, and
 * no file holds ci1 or tells what the map kept, so no page or job of the app stands in for them. They stay here, out
 * of the build (build/excluded-sources.txt).
 */
final class ClientHelloSenderUnreached {
	public Object client;
	public final Object clientInfo;

	/**
	 * Kind 3 leaves client unset and stores a ConcurrentHashMap. sendClientHello needs the
	 * four-argument constructor, because it casts client and clientInfo.
	 */
	public ClientHelloSenderUnreached(int kind) {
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
