package com.fennetix;

/** Sees the vehicle's pairing challenge. */
public interface PairResponseListener {
    void onResponse(byte[] data);

    default void onPairResponse(byte[] data) {
        onResponse(data);
    }
}
