package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * CarStatusPanel's cases 0 to 8, moved line for line and kept out of the build. Cases 0 to 6 and 8
 * are the restarts of StatusCards.summaryCard, detailCard, listCard (two), gridCard, tableCard (two)
 * and ItemCards.itemList: no file holds these composables, their bodies, item types and texts are
 * lost, and no page of the app draws a card that is one of them (the Vehicle tab builds only cases
 * 9 and 10). Case 7 is the Kotlin standard library's own search for the first of several delimiters
 * (the lambda of split's rangesDelimitedBy over findAnyOf), which kotlin-stdlib serves.
 */
final class CarStatusPanelUnreached {
    final int index;
    final List items;

    CarStatusPanelUnreached(final int index, final List items) {
        this.index = index;
        this.items = items;
    }

    public final Object invoke(Object o, final Object o2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    StatusCards.summaryCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    StatusCards.detailCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    StatusCards.listCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    StatusCards.listCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    StatusCards.gridCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    StatusCards.tableCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    StatusCards.tableCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    // Finds the first of the given strings in the text from a start index;
                    // returns its position and length, or null
                    CharSequence text = (CharSequence) o;
                    int startIndex = (Integer) o2;
                    Collection strings = (Collection) items;
                    int count = strings.size();
                    ValuePair result = null;
                    ValuePair match;
                    search: {
                        // With exactly one string, the whole search goes to StringMatching.indexOf
                        // from startIndex.
                        if (count == 1) {
                            Iterable iterable = (Iterable) strings;
                            Object single;
                            if (iterable instanceof List) {
                                List list = (List) iterable;
                                int listSize = list.size();
                                if (listSize == 0) {
                                    CollectionErrors.noSuchElement("List is empty.");
                                    return result;
                                }
                                if (listSize != 1) {
                                    Logger2.invalidArgument("List has more than one element.");
                                    return result;
                                }
                                single = list.get(0);
                            } else {
                                Iterator iterator = iterable.iterator();
                                if (!iterator.hasNext()) {
                                    CollectionErrors.noSuchElement("Collection is empty.");
                                    return result;
                                }
                                single = iterator.next();
                                if (iterator.hasNext()) {
                                    Logger2.invalidArgument("Collection has more than one element.");
                                    return result;
                                }
                            }
                            String needle = (String) single;
                            int found = StringMatching.indexOf(text, needle, startIndex, false, 4);
                            // A negative result means not found, which leaves match null.
                            if (found >= 0) {
                                Integer position = found;
                                match = new ValuePair(position, needle);
                            } else {
                                match = null;
                            }
                        } else {
                            // With several strings, a negative start is clamped to 0 and every
                            // position up to text.length() is tried in order. An empty collection
                            // matches nothing, so the result is null.
                            NumberProgression range = new NumberRange(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                            boolean isString = text instanceof String;
                            int step = range.step;
                            int last = range.last;
                            // A String can use String.regionMatches directly. Other CharSequences
                            // go through StringMatching.regionMatches.
                            if (isString) {
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        // At each position the strings are tried in collection
                                        // order, and the first one that matches wins, not the
                                        // longest. For example, text "abcd" with strings ["b",
                                        // "bc"] and start 0 matches "b" at position 1, so the
                                        // result is (1, 1).
                                        Iterator iterator = ((Iterable) strings).iterator();
                                        Object candidate;
                                        String value;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            value = (String) candidate;
                                        } while (!value.regionMatches(0, (String) text, startIndex, value.length()));
                                        String matched = (String) candidate;
                                        if (matched != null) {
                                            Integer position = startIndex;
                                            match = new ValuePair(position, matched);
                                            break search;
                                        }
                                        // last is included; the loop stops after trying it.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = ((Iterable) strings).iterator();
                                    Object candidate;
                                    String value;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        value = (String) candidate;
                                    } while (!StringMatching.regionMatches(value, 0, text, startIndex, value.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer position = startIndex;
                                        match = new ValuePair(position, matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The result pairs the match position with the matched string's length, not
                    // with the string itself.
                    if (match != null) {
                        Object position = match.first;
                        Integer length = ((String) match.second).length();
                        result = new ValuePair(position, length);
                    }
                    return result;
                }
            case 8:
                {
                    Composer composer = (Composer) o;
                    ItemCards.itemList(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            default:
                return null;
        }
    }
}
