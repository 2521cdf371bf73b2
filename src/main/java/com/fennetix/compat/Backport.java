package com.fennetix.compat;

import java.util.concurrent.atomic.AtomicReference;

public final class Backport {

    /**
     * Sets an atomic reference to a new value if it holds the expected value, retrying while
     * the compare-and-set fails but the reference still holds the expected value.
     *
     * @param atomicReference  the atomic reference to set
     * @param expectedValue    the expected value of the atomic reference for it to be set.
     * @param newValue         the new value to set the atomic reference to.
     * @return true if the update was successful, false if the reference holds another value.
     */
    public static boolean compareAndSetOrRetry(AtomicReference atomicReference,
                                               Object expectedValue, Object newValue) {
        // Returns false only after seeing the reference hold something else; comparison is by
        // identity (==), as in compareAndSet.
        do {
            if (atomicReference.compareAndSet(expectedValue, newValue)) {
                return true;
            }
        } while (atomicReference.get() == expectedValue);
        return false;
    }


}
