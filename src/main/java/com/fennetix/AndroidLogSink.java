/*
 * Sends every BleLogger message to Android's error log, using the level string as the tag.
 */
package com.fennetix;

import android.util.Log;

public class AndroidLogSink implements BleLogger.LogSink {
  @Override
  public void log(String level, String message) {
    Log.e(level, message);
  }
}
