package com.fennetix;

public class SessionData {
    public int[] values;
    public EmptyMarker info;
    public String tag = "";
    public String label = "";

    /**
     * The store argument is not kept. values and info start null, and tag and label start empty.
     */
    public SessionData(SessionStore store) {
    }
}
