package unnamed

public suspend fun ShakeAnimationTask(
    animatable: hd,
    durationMillis: Int,
    spring: Boolean
): Unit {
    // Stop any running animation, then reset to the resting position
    mx1.a(animatable.f, gd(animatable, null))
    animatable.e(0.0f)
    // With zero duration or spring mode, the element stays reset at 0.
    if (durationMillis > 0 && !spring) {
        // The amplitude shrinks and ends at 0, so the element rests where it started.
        val offsets = listOf<Float>(-10.0F, 10.0F, -8.0F, 8.0F, -4.0F, 4.0F, 0.0F)
        for (offset in offsets) {
            animatable.a(offset, so.c0(48, 0, jn0.c, 2))
        }
    }
}
