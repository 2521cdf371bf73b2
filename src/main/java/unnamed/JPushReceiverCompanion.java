package unnamed;

/** The companion of Pan3JPushMessageReceiver; its callers were lost. */
public final class JPushReceiverCompanion {
}
