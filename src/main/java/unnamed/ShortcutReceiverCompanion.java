package unnamed;

/** The companion of PinnedShortcutReceiver; its callers were lost. */
public final class ShortcutReceiverCompanion {
}
