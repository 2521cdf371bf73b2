package com.fennetix;

/**
 * A step that runs at once; CalibrationTaskCallback makes a promise action of it.
 */
public interface Marker3 {
    void perform() throws Exception;
}
