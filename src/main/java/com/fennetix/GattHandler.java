/*
 * Handler that turns GATT operation results and timeouts, posted as Messages, into calls on
 * per-operation callbacks. Each message's what value picks the operation and whether it is a
 * result, a timeout or incoming data, and message.obj carries the callback to notify. Result
 * messages also carry a Bundle with a status: 0 means success, and any other value becomes a
 * GattException with that status, while timeouts become a TimeoutException. Result cases for
 * write, MTU, indicate and notify first tell the GattOperation client the operation finished. The
 * read and RSSI result cases cancel their pending timeout message on the client's handler.
 */
package com.fennetix;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fennetix.ble_sdk.ble.exception.GattException;
import com.fennetix.ble_sdk.ble.exception.TimeoutException;

public class GattHandler extends Handler {
    public transient Object nbsHandler = new Object();

    /**
     * The operation whose completion hooks and handler the result cases use.
     */
    public final GattOperation client;

    /**
     * Messages are handled on the given looper's thread, so every callback below runs there.
     */
    public GattHandler(GattOperation listeners,Looper looper) {
        super(looper);
        this.client = listeners;
    }

    @Override
    public void handleMessage(Message message) {
        // The base Handler.handleMessage does nothing by default, so the switch does all the work.
        // An unknown what value matches no case and is ignored.
        super.handleMessage(message);

        switch (message.what) {
            case 49: // write timeout
                // The sender must put the write callback in obj. It is cast to WriteCallbackImpl
                // to reach its listener, and a null callback or listener drops the timeout
                // silently.
                WriteCallback operationCallbackWrapper = (WriteCallback) message.obj;
                if (operationCallbackWrapper != null) {
                    TimeoutException writeTimeout = new TimeoutException();
                    WriteOperation.Listener writeTimeoutListener = ((WriteCallbackImpl) operationCallbackWrapper).listener;
                    if (writeTimeoutListener != null) {
                        writeTimeoutListener.onFailure(writeTimeout);
                    }
                }
                // Every case returns, so no case falls into the next.
                return;
            case 50: // write result
                // Completion is signalled before the status is checked, so it happens for success
                // and failure alike and even when obj is null.
                client.onWriteCompleted();
                WriteCallback simpleOperationCallbackWrapper = (WriteCallback) message.obj;
                Bundle writeBundle = message.getData();
                int writeStatus = writeBundle.getInt("write_status");
                byte[] writeValue = writeBundle.getByteArray("write_value");
                if (simpleOperationCallbackWrapper != null) {
                    // Status 0 calls onSuccess. Any other status, for example 8, reaches onFailure
                    // as a GattException(8).
                    if (writeStatus == 0) {
                        WriteOperation.Listener writeListener = ((WriteCallbackImpl) simpleOperationCallbackWrapper).listener;
                        if (writeListener != null) {
                            writeListener.onSuccess();
                            return;
                        }
                    } else {
                        GattException writeError = new GattException(writeStatus);
                        WriteOperation.Listener writeErrorListener = ((WriteCallbackImpl) simpleOperationCallbackWrapper).listener;
                        if (writeErrorListener != null) {
                            writeErrorListener.onFailure(writeError);
                            return;
                        }
                    }
                }
                return;
            case 65: // read timeout
                // A read timeout goes straight to the BleOperationCallback's onFailure, with no
                // listener lookup.
                BleOperationCallback bleReadCallback = (BleOperationCallback) message.obj;
                if (bleReadCallback != null) {
                    bleReadCallback.onFailure(new TimeoutException());
                    return;
                }
                return;
            case 66: // read result
                // Removing the pending read-timeout message (what 65) keeps a timeout from firing
                // after this result has been delivered.
                client.handler.removeMessages(65);
                BleOperationCallback bleReadCallback2 = (BleOperationCallback) message.obj;
                Bundle readBundle = message.getData();
                int readStatus = readBundle.getInt("read_status");
                byte[] readValue = readBundle.getByteArray("read_value");
                if (bleReadCallback2 != null) {
                    if (readStatus == 0) {
                        // readValue is passed on only on status 0; a failed read reports just the
                        // status.
                        bleReadCallback2.onSuccess(readValue);
                        return;
                    } else {
                        bleReadCallback2.onFailure(new GattException(readStatus));
                        return;
                    }
                }
                return;
            case 81: // rssi timeout
                BleProgressCallback bleRssiCallback = (BleProgressCallback) message.obj;
                if (bleRssiCallback != null) {
                    bleRssiCallback.onError(new TimeoutException());
                    return;
                }
                return;
            case 82: // rssi result
                // Cancels the RSSI timeout (what 81) the same way the read result cancels 65. On
                // status 0 the RSSI value is delivered through onProgress.
                client.handler.removeMessages(81);
                BleProgressCallback bleRssiCallback2 = (BleProgressCallback) message.obj;
                BaseBundle rssiBundle = message.getData();
                int rssiStatus = rssiBundle.getInt("rssi_status");
                int rssiValue = rssiBundle.getInt("rssi_value");
                if (bleRssiCallback2 != null) {
                    if (rssiStatus == 0) {
                        bleRssiCallback2.onProgress(rssiValue);
                        return;
                    } else {
                        bleRssiCallback2.onError(new GattException(rssiStatus));
                        return;
                    }
                }
                return;
            case 98: // mtu result
                // MTU completion is signalled before the callback is inspected, as in the write
                // result case.
                client.onMtuCompleted();
                BleErrorCallback setMtuCallback = (BleErrorCallback) message.obj;
                BaseBundle setMtuBundle = message.getData();
                int mtuStatus = setMtuBundle.getInt("mtu_status");
                int mtuValue = setMtuBundle.getInt("mtu_value");
                if (setMtuCallback != null) {
                    if (mtuStatus == 0) {
                        // On success obj must be a SetMtuFailureHandler. The success step is not
                        // called directly but posted as an MtuSuccessTask, to run 100 ms later on
                        // the handler of that object's split-write protocol.
                        SetMtuFailureHandler mtuHandler = (SetMtuFailureHandler) setMtuCallback;
                        BleLogger.info("TKProtocol set mtu success " + mtuValue);
                        SplitWriteProtocol.getHandler(mtuHandler.protocol.splitWriteProtocol).postDelayed(new MtuSuccessTask(mtuHandler), 100L);
                        return;
                    } else {
                        // A non-zero MTU status goes to onError as a GattException, and the MTU
                        // timeout below reaches the same onError with a TimeoutException.
                        setMtuCallback.onError(new GattException(mtuStatus));
                        return;
                    }
                }
                return;
            case 97: // mtu timeout
                BleErrorCallback initCallback = (BleErrorCallback) message.obj;
                if (initCallback != null) {
                    initCallback.onError(new TimeoutException());
                    return;
                }
                return;
            case 34: // indicate result
                // For indicate and notify messages the listener is cast to IndicateListenerImpl or
                // NotifyListenerImpl, so the sender must register those concrete types.
                client.onIndicateCompleted();
                AbstractCallbackBase indicateListener = (AbstractCallbackBase) message.obj;
                Bundle indicateBundle = message.getData();
                int indicateStatus = indicateBundle.getInt("indicate_status");
                if (indicateListener != null) {
                    if (indicateStatus == 0) {
                        IndicateOperation.Listener indicateOpenListener = ((IndicateCallbackImpl) indicateListener).listener;
                        if (indicateOpenListener != null) {
                            ((IndicateListenerImpl) indicateOpenListener).onIndicateOpened();
                            return;
                        }
                    } else {
                        GattException indicateError = new GattException(indicateStatus);
                        IndicateOperation.Listener indicateErrorListener = ((IndicateCallbackImpl) indicateListener).listener;
                        if (indicateErrorListener != null) {
                            ((IndicateListenerImpl) indicateErrorListener).onIndicateOpenFailed(indicateError);
                            return;
                        }
                    }
                }
                return;
            case 18: // notify result
                client.onNotifyCompleted();
                SimpleBleCallback bleNotifyCallback = (SimpleBleCallback) message.obj;
                Bundle notifyBundle = message.getData();
                int notifyStatus = notifyBundle.getInt("notify_status");
                if (bleNotifyCallback != null) {
                    // Status 0 opens the notification through onNotifyOpened. Otherwise
                    // onNotifyOpenFailed gets a GattException carrying the status.
                    if (notifyStatus == 0) {
                        NotifyOperation.Listener notifyOpenListener = ((NotifyCallbackImpl) bleNotifyCallback).listener;
                        if (notifyOpenListener != null) {
                            ((NotifyListenerImpl) notifyOpenListener).onNotifyOpened();
                            return;
                        }
                        return;
                    } else {
                        GattException notifyError = new GattException(notifyStatus);
                        NotifyOperation.Listener notifyErrorListener = ((NotifyCallbackImpl) bleNotifyCallback).listener;
                        if (notifyErrorListener != null) {
                            ((NotifyListenerImpl) notifyErrorListener).onNotifyOpenFailed(notifyError);
                            return;
                        }
                    }
                }
                return;
            case 17: // notify timeout
                // Notify and indicate timeouts reuse the open-failed path, so a listener can tell
                // a timeout from a GATT failure only by the exception type.
                SimpleBleCallback bleNotifyFailCallback = (SimpleBleCallback) message.obj;
                if (bleNotifyFailCallback != null) {
                    TimeoutException notifyTimeout = new TimeoutException();
                    NotifyOperation.Listener notifyTimeoutListener = ((NotifyCallbackImpl) bleNotifyFailCallback).listener;
                    if (notifyTimeoutListener != null) {
                        ((NotifyListenerImpl) notifyTimeoutListener).onNotifyOpenFailed(notifyTimeout);
                        return;
                    }
                }
                return;
            case 33: // indicate timeout
                AbstractCallbackBase indicateFailCallback = (AbstractCallbackBase) message.obj;
                if (indicateFailCallback != null) {
                    TimeoutException indicateTimeout = new TimeoutException();
                    IndicateOperation.Listener indicateTimeoutListener = ((IndicateCallbackImpl) indicateFailCallback).listener;
                    if (indicateTimeoutListener != null) {
                        ((IndicateListenerImpl) indicateTimeoutListener).onIndicateOpenFailed(indicateTimeout);
                        return;
                    }
                }
                return;
            case 35: // indicate value
                AbstractCallbackBase bleIndicateCallback = (AbstractCallbackBase) message.obj;
                // Incoming indications carry their bytes under "indicate_value" and have no
                // status. They go to onIndicateData and do not touch the client's completion
                // hooks.
                byte[] indValue = message.getData().getByteArray("indicate_value");
                if (bleIndicateCallback != null) {
                    IndicateOperation.Listener indicateDataListener = ((IndicateCallbackImpl) bleIndicateCallback).listener;
                    if (indicateDataListener != null) {
                        ((IndicateListenerImpl) indicateDataListener).onIndicateData(indValue);
                        return;
                    }
                }
                return;
            case 19: // notify value
                SimpleBleCallback simpleBleCallback = (SimpleBleCallback) message.obj;
                // Notification data works the same way under "notify_value", delivered through
                // onNotifyData.
                byte[] gattNotifyValue = message.getData().getByteArray("notify_value");
                if (simpleBleCallback != null) {
                    NotifyOperation.Listener notifyDataListener = ((NotifyCallbackImpl) simpleBleCallback).listener;
                    if (notifyDataListener != null) {
                        ((NotifyListenerImpl) notifyDataListener).onNotifyData(gattNotifyValue);
                        return;
                    }
                }
                return;
        }
    }

}
