/*
 * Handles binding to the KPP service for the host APDU service. On connect it hands the new
 * interface to the current applet, then either stores it and runs the queued consumers when the
 * service reports enabled, or asks it to reinit the session when build info is present. On
 * disconnect it clears the stored service and connection under the same lock that guards the
 * consumer queue.
 */
package com.fennetix;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.fennetix.kppnfc.applet.KppApplet;
import com.fennetix.kppsdkv2.service.EmulatorHostApduService;

import java.util.Iterator;

import javacard.framework.Applet;

public class KppServiceConnection implements ServiceConnection {

	public KppServiceConnection(EmulatorHostApduService service) {
		this.service = service;
		this.hostService = service;
	}

	@Override
	public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		AppLogger.logError(EmulatorHostApduService.tag, "kpp service connected");

		KppManager kppService = KppManager.Stub.asInterface(iBinder);
		Applet applet = ApduChannel.transceiver.getApplet();
		if (applet == null) {
			AppLogger.logError(ApduChannel.tag, "Get Applet fail: Applet is null");
		} else {
			((KppApplet)applet).setService(kppService);
		}

		try {
			if (kppService.isEnabled()) {
				AppLogger.logDebug(EmulatorHostApduService.tag, "KPP service already waken");

				// Storing the service, running each queued consumer and clearing the list all
				// happen while holding the pending list's lock, so code taking the same lock
				// cannot change the list mid-loop.
				synchronized (EmulatorHostApduService.getPendingCallbacks(this.service)) {
					EmulatorHostApduService.setKppService(this.service, kppService);
					Iterator i = EmulatorHostApduService.getPendingCallbacks(this.service).iterator();

					while (i.hasNext()) {
						EmulatorHostApduService.ServiceConsumer callback = (EmulatorHostApduService.ServiceConsumer) i.next();
						callback.accept(kppService);
					}

					EmulatorHostApduService.getPendingCallbacks(this.service).clear();
				}
			} else {
				AppLogger.logWarn(EmulatorHostApduService.tag, "KPP service died and waken");

				// A null build info means no reinit is attempted; only an error is logged and the
				// service stays unstored here.
				String buildInfo = kppService.getBuildInfo();
				if (buildInfo != null) {
					kppService.reinitSession(null, new ReinitCallbackAdapter(this, kppService));
				} else {
					AppLogger.logError(EmulatorHostApduService.tag, "No auto login info");
				}
			}
		} catch (RemoteException e) {
			// A RemoteException from any call above ends the handling after printing its trace.
			e.printStackTrace();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName componentName) {
		synchronized (EmulatorHostApduService.getPendingCallbacks(this.service)) {
			EmulatorHostApduService.setKppService(this.service, null);
			EmulatorHostApduService.setKppConnection(this.service, null);
		}
		EmulatorHostApduService.callWithKppService(this.service, id -> {
		});
	}

	public final EmulatorHostApduService service;

	/** service, under the name the auto login reads it by. */
	public final EmulatorHostApduService hostService;

}
