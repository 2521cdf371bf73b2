/*
 * Timer task that fails the pending car operation by passing a KPPException, with code 7014001 and
 * a wait-receive-timeout message, to the CarOpManager's onOperationFailure.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.TimerTask;

public class OperateTimeoutTask extends TimerTask {

    public final CarOpManager operator;

    public OperateTimeoutTask(CarOpManager operator) {
        this.operator = operator;
    }

    @Override
    public void run() {
        KPPException waitReceiveTimeOutException = new KPPException(7014001, "operate wait receive timeout");
        operator.onOperationFailure(waitReceiveTimeOutException);
    }

}
