/*
 * Value holder for one color, which its only constructor sets to Color2.UNSPECIFIED; equals,
 * hashCode and toString use that color alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RippleConfiguration
{

    public final long color;

    public RippleConfiguration()
    {
        this.color = Color2.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof RippleConfiguration)) return false;
        long otherColor = ((RippleConfiguration) obj).color;
        int h = Color2.STABILITY;
        return Intrinsics.areEqual(this.color, otherColor);
    }

    @Override
    public final int hashCode()
    {
        int h = Color2.STABILITY;
        // The hash is the color's long hash times 31, so equal colors hash equally.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString()
    {
        // rippleAlpha is printed as the fixed text null.
        return "RippleConfiguration(color=" + Color2.toStringImpl(this.color) + ", rippleAlpha=null)";
    }

}
