/*
 * Holds restored values per key together with value providers registered per key. resolve hands
 * out restored values one at a time in list order, and createSession adds providers. collect
 * merges the remaining restored values with each provider's current output after checking every
 * output against the validator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class KeyedRegistry implements SessionFactory {
    public final Function1 validator;
    public final LinkedHashMap<String, List<ContentProvider>> registrations;
    public final LinkedHashMap values;

    @Override
    public Object resolve(String key) {
        // Removes the key's list and puts back everything after its first element, so successive
        // calls for one key return its values in order, then null.
        List<Object> remove = (List<Object>) values.remove(key);
        if (remove != null && !remove.isEmpty()) {
            if (remove.size() > 1) {
                values.put(key, remove.subList(1, remove.size()));
            }
            return remove.get(0);
        }
        return null;
    }

    public final Map<String, List<Object>> collect() {
        List<Object> saved;
        // Starts from a copy of the restored values not yet resolved, so a key is overwritten only
        // when its providers produce something.
        LinkedHashMap linkedHashMap = new LinkedHashMap(values);
        for (Map.Entry<String, List<ContentProvider>> entry : registrations.entrySet()) {
            String key = entry.getKey();
            List<ContentProvider> value = entry.getValue();
            // A single provider that returns null leaves the key unchanged; with several
            // providers, nulls stay as list entries so positions still match the providers.
            if (value.size() == 1) {
                Object provide = value.get(0).provide();
                if (provide == null) {
                    saved = null;
                } else if (isValid(provide)) {
                    saved = CollectionsKt.listOf(provide);
                } else {
                    // A value the validator rejects is reported, and collect returns null instead
                    // of a partial map.
                    ErrorReporter.fail(SwitchCard.cannotBeSavedMessage(provide));
                    return null;
                }
            } else {
                saved = new ArrayList(value.size());
                int size = value.size();
                for (int i = 0; i < size; i++) {
                    Object provide2 = value.get(i).provide();
                    if (provide2 != null && !isValid(provide2)) {
                        ErrorReporter.fail(SwitchCard.cannotBeSavedMessage(provide2));
                        return null;
                    }
                    saved.add(provide2);
                }
            }
            if (saved != null) {
                linkedHashMap.put(key, saved);
            }
        }
        return linkedHashMap;
    }

    @Override
    public boolean isValid(Object value) {
        // The validator's result is unboxed, so it must return a Boolean.
        return (Boolean) this.validator.invoke(value);
    }

    @Override
    public Registration createSession(String key, ContentProvider valueProvider) {
        int length = key.length();
        // Scans for the first non-whitespace character; a key with none, including the empty key,
        // falls through to the rejection below.
        for (int i = 0; i < length; i++) {
            if (!FocusUtils.isWhitespace(key.charAt(i))) {
                LinkedHashMap linkedHashMap = registrations;
                List list = (List) linkedHashMap.get(key);
                if (list == null) {
                    list = new ArrayList();
                    linkedHashMap.put(key, (List) list);
                }
                // Providers for the same key pile up in registration order.
                list.add(valueProvider);
                return new NodeContext(this, key, valueProvider, 14);
            }
        }
        Logger2.reject("Registered key is empty or blank");
        return null;
    }

    public KeyedRegistry(Map<String, ? extends Object> map, Function1 validator) {
        this.validator = validator;
        this.values = map != null ? new LinkedHashMap(map) : new LinkedHashMap();
        this.registrations = new LinkedHashMap<>();
    }
}
