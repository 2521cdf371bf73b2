package com.huawei.hms.base.log;

import android.content.Context;

// forwards every call to the delegate set through a(d), if there is one
public class a implements d {
  /**
   * Until a(d) sets this, every call does nothing.
   */
  public d a;

  /**
   * The config argument is ignored.
   */
  public a(LogConfig config) {}

  @Override
  public void a(Context context, String name) {
    d delegate = a;
    if (delegate != null) {
      delegate.a(context, name);
    }
  }

  @Override
  public void a(d delegate) {
    a = delegate;
  }

  @Override
  public void a(String info, int level, String tag, String message) {
    d delegate = a;
    if (delegate != null) {
      delegate.a(info, level, tag, message);
    }
  }
}
