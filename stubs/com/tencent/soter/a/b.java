package com.tencent.soter.a;

/**
 * Stands in for Tencent Soter's obfuscated argument/state exception, which ByteUtils.checkArgument
 * and checkState throw.
 */
public class b extends RuntimeException {
    public b() {
    }

    public b(String message) {
        super(message);
    }
}
