package com.fennetix;

/** The vehicle service id as the characteristic finder reads it. */
public class BleConfig extends UuidConfig {
}
