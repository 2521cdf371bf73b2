package androidx.compose.foundation.layout

/** BoxWithConstraintsScope's bounds in dp; Java cannot name its Dp getters. */
object c {
    @JvmStatic
    fun b(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    @JvmStatic
    fun c(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
