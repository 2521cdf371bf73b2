/*
 * Cuts span lists down to a sub-range [i, i2) of their text and shifts the kept spans so their
 * offsets are relative to i. sliceSpans works on a bare list and returns null when nothing
 * survives. textSpans works on an xe text's spans and returns the original list untouched when the
 * range covers the whole text. Both select spans with overlaps, which also keeps some empty spans
 * that sit on a range boundary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.RangesKt;

public abstract class SpanUtils {
    public static final xe EMPTY = new xe("", null, 6);

    public static final ArrayList sliceSpans(List spans, int i, int i2) {
        // An inverted range is reported through AlignmentSlot.k, and null is returned.
        if (i > i2) {
            AlignmentSlot.k("start (", i, ") should be less than or equal to end (", i2, ')');
            return null;
        }
        if (spans == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(spans.size());
        int size = spans.size();
        for (int i3 = 0; i3 < size; i3++) {
            Object obj = spans.get(i3);
            we span = (we) obj;
            if (overlaps(i, i2, span.b, span.c)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size2 = arrayList.size();
        for (int i4 = 0; i4 < size2; i4++) {
            we kept = (we) arrayList.get(i4);
            // Clamps each span to the range and rebases it to i. For example, span 3..9 sliced to
            // [5, 8) becomes 0..3, and fields a and d are carried over.
            arrayList2.add(new we(Math.max(i, kept.b) - i, Math.min(i2, kept.c) - i, kept.a, kept.d));
        }
        return !arrayList2.isEmpty() ? arrayList2 : null;
    }

    public static final List textSpans(xe text, int i, int i2) {
        List spans;
        // An empty range, or a text without spans, gives null.
        if (i == i2 || (spans = text.b) == null) {
            return null;
        }
        if (i == 0 && i2 >= text.a.length()) {
            return spans;
        }
        ArrayList arrayList = new ArrayList(spans.size());
        int size = spans.size();
        for (int i3 = 0; i3 < size; i3++) {
            Object obj = spans.get(i3);
            we span = (we) obj;
            if (overlaps(i, i2, span.b, span.c)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size2 = arrayList.size();
        for (int i4 = 0; i4 < size2; i4++) {
            we kept = (we) arrayList.get(i4);
            // Clamps the same way using coerceIn: span 2..4 in [3, 10) becomes 0..1. The result
            // can be an empty list rather than null.
            arrayList2.add(new we(kept.a, RangesKt.coerceIn(kept.b, i, i2) - i, RangesKt.coerceIn(kept.c, i, i2) - i));
        }
        return arrayList2;
    }

    // True when [i3, i4) intersects [i, i2), or one range contains the other with matching emptiness at a shared end.
    public static final boolean overlaps(int i, int i2, int i3, int i4) {
        // An empty span at the range start counts, so overlaps(0,5,0,0) is true, but one at the
        // end does not: overlaps(0,5,5,5) is false.
        return Math.max(i, i3) < Math.min(i2, i4) || (i <= i3 && i4 <= i2 && (i2 != i4 || (i3 == i4) == (i == i2))) || (i3 <= i && i2 <= i4 && (i4 != i2 || (i == i2) == (i3 == i4)));
    }
}
