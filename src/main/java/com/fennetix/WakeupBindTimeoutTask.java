/*
 * Timer task run when binding the wakeup service takes too long. It logs the timeout and, when the
 * service has a connection with a callback, fails that callback with code 7014001; otherwise it
 * only logs.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.BaseWakeupService;

import java.util.TimerTask;

public class WakeupBindTimeoutTask extends TimerTask {
  public final BaseWakeupService service;

  public WakeupBindTimeoutTask(BaseWakeupService wakeupService) {
    super();
    this.service = wakeupService;
  }

  @Override
  public void run() {
    AppLogger.logError(BaseWakeupService.TAG, "Wakeup service binding time out");
    if (this.service.connection != null && this.service.connection.callback != null) {
      this.service.connection.callback
          .onFailure(new KPPException(7014001, "Wakeup service binding time out"));
    }
  }
}
