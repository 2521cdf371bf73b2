package unnamed

/** ComposeUiNode's constructor and setters (the f10 holder), as layout emission code reads them. */
object NodeOps {
    @JvmField val factory = f10.b
    @JvmField val setPolicy = f10.e
    @JvmField val setLocals = f10.d
    @JvmField val setKeyHash = f10.f
    @JvmField val setModifier = f10.c

    // The same under the names the charge summary reads.
    @JvmField val constructor = f10.b
    @JvmField val setMeasurePolicy = f10.e
    @JvmField val setCompositeKeyHash = f10.f
}
