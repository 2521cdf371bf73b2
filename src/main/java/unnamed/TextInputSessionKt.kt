/*
 * Starts a text input session for an attached node. When the composition locals hold a value for
 * defaultScope, AlignmentSlot.onIntercepted is called instead. Otherwise the owner, cast to
 * ViewInputOwner, runs the block; neither path returns normally.
 */
package unnamed

val defaultScope = ObserverFactory(
    1,
    Units
)

public suspend fun InputModeManager.establishSession(
    block: suspend TextInputScope.() -> Unit
): Nothing {
    if (!owner.isAttached) {
        Logger2.illegalState(
            "establishTextInputSession called from an unattached node"
        )
    }
    val origin = ImageBox.requireOwner(this)
    val injector = ImageBox.requireLayoutNode(this).compositionLocals
    if (injector.read(defaultScope) != null) {
        AlignmentSlot.onIntercepted()
    } else {
        origin.startInput(block)
    }
}

public suspend fun InputOwner.startInput(
    block: suspend TextInputScope.() -> Unit
): Nothing {
    (this as ViewInputOwner).startTextInput(block)
}
