package com.fennetix;

/**
 * AppLogger under the name KPPManager logs through.
 */
public class KppLogger extends AppLogger {
}
