/*
 * Invokes the stored suspend callback once with the press scope and a Position built from the
 * pointer change's position.
 */
package unnamed

class RepeatingDelayJob(
    private val animateContentVisibilityChanges: suspend (PressScope, Position) -> Unit,
    private val animateContentVisibilityChanges2: PressScope,
    private val animateContentSizeChanges: PointerChange,
) {
    @Suppress("unused")
    suspend operator fun invoke() {
        animateContentVisibilityChanges(animateContentVisibilityChanges2, Position(animateContentSizeChanges.position))
    }
}
