package com.huawei.hms.base.log;

/**
 * Stand-in for the HMS log configuration that log nodes are built with.
 */
public class LogConfig {
}
