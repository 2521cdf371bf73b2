/*
 * Copies a locale set into an EditorInfo as its hint locales. A set equal to LocaleSet.EMPTY
 * clears the field to null. Any other set is mapped item by item to each item's platformLocale,
 * keeping iteration order, and wrapped in a new LocaleList.
 */
package unnamed;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ImeHintLocales {
    public static final ImeHintLocales instance = new ImeHintLocales();

    public final void setHintLocales(EditorInfo info, LocaleSet hintLocales) {
        if (Intrinsics.areEqual(hintLocales, LocaleSet.EMPTY)) {
            info.hintLocales = null;
        } else {
            // The list is presized to the set's size when the set is a Collection, and to 10
            // otherwise.
            Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(hintLocales, 10));
            for (Iterator iterator = hintLocales.iterator(); iterator.hasNext();) {
                items.add(((LocaleItem) iterator.next()).platformLocale);
            }
            Object[] array = items.toArray(new Locale[0]);
            // The copy gives LocaleList its own array, separate from the one toArray returned.
            Object[] value = Arrays.copyOf(array, array.length);
            info.hintLocales = new LocaleList((Locale[]) value);
        }
    }
}
