package com.fennetix;

/**
 * KPPManager's keep-alive helper slot: a WakeUpServiceStub, XiaomiKeepAliveHelper being the kind
 * that also clears the scan rules.
 */
public interface KeepAliveHelper {
}
