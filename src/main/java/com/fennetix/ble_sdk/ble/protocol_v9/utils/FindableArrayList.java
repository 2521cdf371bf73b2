package com.fennetix.ble_sdk.ble.protocol_v9.utils;

import com.fennetix.Mapper;

import java.util.ArrayList;

public class FindableArrayList<E> extends ArrayList<E> {

    /**
     * find the first item that fulfills the predicate.
     *
     * @return first matching element, or null if none matches
     */
    public E findFirst(Mapper<E, Boolean> predicate) {
        int index = findIndex(predicate);
        // A null return is ambiguous when the list holds null elements.
        if (index != -1) {
            return get(index);
        } else {
            return null;
        }
    }

    /**
     * Scans linearly from index 0 and returns the first match, or -1 if none matches. A null from
     * the predicate throws when it is unboxed.
     */
    public int findIndex(Mapper<E, Boolean> predicate) {
        for (int i = 0; i < size(); i++) {
            if (predicate.apply(get(i))) return i;
        }
        return -1;
    }
}
