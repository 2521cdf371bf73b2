package com.fennetix;

/**
 * AppLogger under the name the SDK classes log through.
 */
public class Logger2 extends AppLogger {
}
