@file:JvmName("ky")

package unnamed

import androidx.compose.material3.ColorScheme

// The colour-scheme roles under the shrunk field names (constructor order), as packed longs.
val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.o: Long get() = onBackground.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
@get:JvmName("getOutline") val ColorScheme.A: Long get() = outline.value.toLong()
@get:JvmName("getOutlineVariant") val ColorScheme.B: Long get() = outlineVariant.value.toLong()
