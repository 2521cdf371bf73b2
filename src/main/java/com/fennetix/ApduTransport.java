package com.fennetix;

import android.content.Context;

import com.fennetix.kppnfc.applet.KppApplet;
import com.licel.jcardsim.base.Simulator;
import com.licel.jcardsim.utils.AIDUtil;

import java.util.Arrays;

import javacard.framework.AID;
import javacard.framework.Applet;

/**
 * The card that EmulatorHostApduService emulates besides ICCE: a jcardsim simulator holding
 * KppApplet. Android hands the service only the AIDs of its aid-group, so the applet is installed
 * under the AID of the first SELECT that reaches it.
 */
public class ApduTransport extends Simulator {
    public AID aid;

    public ApduTransport(Context context) {
    }

    public byte[] transmit(byte[] command) {
        if (aid == null && command.length >= 5 && command[1] == (byte) 0xA4 && command[2] == 4) {
            aid = AIDUtil.create(Arrays.copyOfRange(command, 5, 5 + (command[4] & 0xff)));
            installApplet(aid, KppApplet.class);
            ApduChannel.enabled = true;
        }
        return transmitCommand(command);
    }

    /** Ends the transaction; the applet stays installed. */
    public void close() {
        reset();
    }

    public void uninstallAll() {
        resetRuntime();
        aid = null;
    }

    public Applet getApplet() {
        return aid == null ? null : runtime.lookupApplet(aid).getApplet();
    }
}
