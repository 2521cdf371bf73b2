/*
 * Holds the title, value, unit, icon, tint and symbol for one statistic summary pill, with value
 * equality over all six. The shorter constructor fills symbol with SfSymbolIcon.Default. equals,
 * hashCode and toString all read the same six fields, so a change to one method must be matched in
 * the others.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticSummaryPill {
    public final String title;
    public final String value;
    public final String unit;
    public final ImageVector icon;
    public final long tint;
    public final SfSymbolIcon symbol;

    public StatisticSummaryPill(long tint, SfSymbolIcon symbol, ImageVector icon,
                                String title, String value, String unit) {
        // Only value is null-checked here. hashCode dereferences title, icon and symbol, so those
        // must also be non-null before the object is hashed.
        value.getClass();
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.icon = icon;
        this.tint = tint;
        this.symbol = symbol;
    }

    public StatisticSummaryPill(String title, String value, String unit, ImageVector icon, long tint) {
        this(tint, SfSymbolIcon.Default, icon, title, value, unit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatisticSummaryPill) {
                StatisticSummaryPill other = (StatisticSummaryPill) obj;
                if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.unit, other.unit) && Intrinsics.areEqual(this.icon, other.icon)) {
                    long otherTint = other.tint;
                    int i = Color2.DEFAULT_HASH;
                    // Both tints are longs, so this compares their values. symbol is then compared
                    // by identity.
                    if (Intrinsics.areEqual(this.tint, otherTint)) {
                        return this.symbol == other.symbol;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int textHash = HashAndBuildHelper.combine(HashAndBuildHelper.combine(this.title.hashCode() * 31, 31, this.value), 31, this.unit);
        int iconHash = (this.icon.hashCode() + textHash) * 31;
        int i = Color2.DEFAULT_HASH;
        // tint is folded in as a long with the multiplier 31, and symbol's hash is added last with
        // no further multiply.
        int tintHash = LongHashHelper.combine(iconHash, 31, this.tint);
        return this.symbol.hashCode() + tintHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashAndBuildHelper.startBuilder("StatisticSummaryPill(title=", this.title, ", value=", this.value, ", unit=");
        builder.append(this.unit);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", tint=");
        // tint is printed through Color2.describe rather than as the raw long.
        builder.append(Color2.describe(this.tint));
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(")");
        return builder.toString();
    }
}
