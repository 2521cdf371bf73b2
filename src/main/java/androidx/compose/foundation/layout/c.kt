package androidx.compose.foundation.layout

/** BoxWithConstraintsScope under its shrunk name, with its bounds in dp; Java cannot name its Dp getters. */
class c(scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun b(): Float = maxHeight.value

    fun c(): Float = maxWidth.value

    companion object {
        @JvmStatic
        fun b(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

        @JvmStatic
        fun c(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
    }
}
