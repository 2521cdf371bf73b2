package unnamed

/** A command waiting for the user's confirmation; action runs it once confirmed. */
class ConfirmRequest(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val confirmLabel: String,
    @JvmField val action: () -> Any?,
)
