package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Row's or Column's measure policy as ComposeStateHolder remembers it; the real one it wraps. */
class ColumnContent(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is ColumnContent && other.policy == policy
    override fun hashCode() = policy.hashCode()
}
