package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// The layout policies and the vertical alignment under their shrunk names (Column's, Row's, Box's), as the
// holders uy, er2, yo, z32 and vh2 hand them out; each is the real one it wraps and equal to it.

class wy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is wy && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

class fr2(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is fr2 && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

class at1(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is at1 && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

class kn(private val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun equals(other: Any?) = other is kn && other.alignment == alignment || other == alignment
    override fun hashCode() = alignment.hashCode()
    override fun toString() = alignment.toString()
}
