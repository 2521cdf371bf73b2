package com.fennetix;

/**
 * Soter init parameters: values are the scenes that get an auth key, tag tells the account apart.
 */
public class SessionData {
    public int[] values;
    public EmptyMarker info;
    public String tag = "";
    public String label = "";

    /**
     * values and info start null, and tag and label start empty.
     */
    public SessionData() {
    }
}
