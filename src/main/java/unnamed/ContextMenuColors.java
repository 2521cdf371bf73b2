/*
 * A value type holding five packed color longs for a context menu: background, text, icon, and the
 * disabled text and icon colors. equals compares all five fields. hashCode folds them in
 * declaration order through HashUtils.combine. toString prints each one as a labelled color.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(Object obj) {
        // The same instance returns true at once. Any other type, including null, returns false.
        if (this != obj) {
            if (obj instanceof ContextMenuColors) {
                ContextMenuColors other = (ContextMenuColors) obj;
                int i = Color2.MARKER;
                return Intrinsics.areEqual(this.backgroundColor, other.backgroundColor) && Intrinsics.areEqual(this.textColor, other.textColor) && Intrinsics.areEqual(this.iconColor, other.iconColor) && Intrinsics.areEqual(this.disabledTextColor, other.disabledTextColor) && Intrinsics.areEqual(this.disabledIconColor, other.disabledIconColor);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Color2.MARKER;
        // Starts from backgroundColor's hash times 31, then combines textColor, iconColor and
        // disabledTextColor in turn, and finally adds disabledIconColor's hash.
        return Long.hashCode(this.disabledIconColor) + HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call receives one color and the label of the field after it. The last
        // color is formatted directly with Color2.format before the closing parenthesis.
        HashUtils.appendColor(this.backgroundColor, ", textColor=", sb);
        HashUtils.appendColor(this.textColor, ", iconColor=", sb);
        HashUtils.appendColor(this.iconColor, ", disabledTextColor=", sb);
        HashUtils.appendColor(this.disabledTextColor, ", disabledIconColor=", sb);
        return sb.append((Object) Color2.format(this.disabledIconColor)).append(')').toString();
    }
}
