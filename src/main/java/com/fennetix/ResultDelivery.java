/*
 * Reports a key-generation outcome to a SoterCallback at most once. postResult queues a
 * DeliverResultTask on the main-thread handler. deliverResult calls onGenerateSuccess or
 * onGenerateFailure from the given UAuthResult, using -1 and "unknown" when that result is null.
 */
package com.fennetix;

import com.fennetix.uauth.model.UAuthResult;

public class ResultDelivery {
    public boolean finished = false;
    public SoterCallback callback;
    public int errorCode;
    public String errorMessage;
    public boolean retryable;
    public boolean success;

    public ResultDelivery(int status, String message, boolean success, boolean retryable, SoterCallback callback, DeliverResultTask other) {
        this.errorCode = status;
        this.errorMessage = message;
        this.success = success;
        this.retryable = retryable;
        this.callback = callback;
    }

    public static void deliverResult(ResultDelivery delivery, UAuthResult result) {
        if (!(delivery.callback == null || delivery.finished)) {
            if (result != null) {
                if (result.isSuccess()) {
                    delivery.callback.onGenerateSuccess();
                } else {
                    delivery.callback.onGenerateFailure(result.errCode, result.errMsg);
                }
            } else {
                delivery.callback.onGenerateFailure(-1, "unknown");
            }
        }
        // Set even when the callback is null or already finished, so any later deliverResult call
        // on this object does nothing.
        delivery.finished = true;
    }

    public void postResult() {
        MainThread.getInstance().handler.post(new DeliverResultTask(this));
    }
}
