package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

/**
 * Passes the BLE layer's log lines to the service's logger, which forwards them to the app.
 */
public class BleLogForwarder implements BleLogger.LogSink {
    public final KPPService service;

    public BleLogForwarder(KPPService service) {
        this.service = service;
    }

    @Override
    public void log(String level, String message) {
        service.logger.log(level, message);
    }
}
