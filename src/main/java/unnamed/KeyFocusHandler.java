/*
 * Runs a bound one-argument function reference, choosing the target by type. Types 7 to 14 cast
 * the argument to an exception and pass it to one failure method on the receiver callback. Every
 * other type treats the receiver as a VehicleDesktopViewModel and the argument as a
 * ConnectionState. For those states, invoke builds a new DeviceUiState with DeviceUiStates.copy
 * and writes it through a MutableStateCell over the view model's uiState. Some branches also
 * cancel connectionJob, bump lastEventTime or call startPendingSession, so the view model's fields
 * are state shared with this handler.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dream.pan3car.DrivingCockpitSnapshot;
import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.GetCalibrationDataCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

/**
 * Bound function reference; {@code type} selects which target the reference invokes. Types 0 to 6
 * (Compose's focus and text-input references) stand in ComposeKeyFocusReference.
 */
public final class KeyFocusHandler extends FunctionReferenceBase implements Function1 {
    /**
     * Fixed at construction and read only by invoke's switch. Values 7 to 14 pick an
     * exception-forwarding target; any other value picks the connection-state handler.
     */
    public final int type;

    public KeyFocusHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int type) {
        // The superclass takes flags before owner and receiver, so the constructor's arguments are
        // reordered here, while type is kept locally.
        super(arity, flags, owner, receiver, name, signature);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.type) {
            // Cases 7 to 14 share one pattern: cast the argument to KPPException and hand it to a
            // single failure method. A mismatched argument or receiver type throws
            // ClassCastException.
            case 7: {
                KPPException exception = (KPPException) obj;
                ((RootCACallback) receiver).onEnrollFailure(exception);
                return unit;
            }
            case 8: {
                KPPException exception = (KPPException) obj;
                ((DKListCallback) receiver).onGetDkIdListFailure(exception);
                return unit;
            }
            case 9: {
                KPPException exception = (KPPException) obj;
                ((DKListCallback) receiver).onGetDkListFailure(exception);
                return unit;
            }
            case 10: {
                KPPException exception = (KPPException) obj;
                ((GetCalibrationDataCallback) receiver).onGetCalibrationDataFailure(exception);
                return unit;
            }
            case 11: {
                KPPException exception = (KPPException) obj;
                ((GetCalibrationDataCallback) receiver).onGetVehicleListFailure(exception);
                return unit;
            }
            case 12: {
                KPPException exception = (KPPException) obj;
                ((PreInstructionCallback) receiver).onGetPreInstructionListFailure(exception);
                return unit;
            }
            case 13: {
                KPPException exception = (KPPException) obj;
                ((PreInstructionCallback) receiver).onUploadInstructionFailure(exception);
                return unit;
            }
            case 14: {
                KPPException exception = (KPPException) obj;
                ((RootCACallback) receiver).onGetRootCAFailure(exception);
                return unit;
            }
            default: {
                ConnectionState state = (ConnectionState) obj;
                // getClass on a null state throws NullPointerException, so null input fails before
                // any UI state is touched.
                state.getClass();
                VehicleDesktopViewModel vehicleDesktopViewModel = (VehicleDesktopViewModel) receiver;
                MutableStateCell uiState = new MutableStateCell(vehicleDesktopViewModel.uiState);
                // Without a pendingUrl every connection event is ignored and uiState stays
                // unchanged.
                if (vehicleDesktopViewModel.pendingUrl == null) {
                    return unit;
                }
                if (state instanceof ConnectingEvent) {
                    // While reconnecting, progress events are dropped, so the Reconnecting phase
                    // is kept rather than replaced by an earlier stage.
                    if (((DeviceUiState) uiState.getValue()).phase == ConnectionPhase.Reconnecting) {
                        return unit;
                    }
                    DeviceUiState current = (DeviceUiState) uiState.getValue();
                    // The event's phase is mapped by ordinal; for example, ordinal 2 gives
                    // Connecting. An ordinal above 3 calls unreachable and returns null without
                    // updating the state.
                    int ordinal = ((ConnectingEvent) state).phase.ordinal();
                    ConnectionPhase phase;
                    if (ordinal == 0) {
                        phase = ConnectionPhase.WaitingForLan;
                    } else if (ordinal == 1) {
                        phase = ConnectionPhase.Browsing;
                    } else if (ordinal == 2) {
                        phase = ConnectionPhase.Connecting;
                    } else if (ordinal == 3) {
                        phase = ConnectionPhase.Handshaking;
                    } else {
                        LogUtil.unreachable();
                        return null;
                    }
                    uiState.updateState(null, DeviceUiStates.copy(current, phase, null, false, false, null, null, 0L, 102));
                    return unit;
                }
                // Lack of LAN discovery moves straight to Failed with a fixed message, whatever
                // the current phase is.
                if (state.equals(NetworkUnavailable.INSTANCE)) {
                    uiState.updateState(null,
                            DeviceUiStates.copy((DeviceUiState) uiState.getValue(), ConnectionPhase.Failed, null, false, false,
                                    "局域网发现不可用", null, 0L, 110));
                    return unit;
                }
                if (state instanceof RejectedResult) {
                    RejectedResult rejectedResult = (RejectedResult) state;
                    VehicleErrorCode rejection = rejectedResult.rejection;
                    int ordinal = rejection.ordinal();
                    // Ordinals 0 and 1 cancel and clear the running connection job before setting
                    // Incompatible or Denied, so the coroutine job stops as well as the visible
                    // state changing.
                    if (ordinal == 0) {
                        Job connectionJob = vehicleDesktopViewModel.connectionJob;
                        if (connectionJob != null) {
                            connectionJob.cancel(null);
                        }
                        vehicleDesktopViewModel.connectionJob = null;
                        uiState.updateState(null,
                                DeviceUiStates.copy((DeviceUiState) uiState.getValue(), ConnectionPhase.Incompatible, null, false,
                                        false, "车机协议版本不兼容", null, 0L, 98));
                        return unit;
                    }
                    if (ordinal == 1) {
                        Job connectionJob = vehicleDesktopViewModel.connectionJob;
                        if (connectionJob != null) {
                            connectionJob.cancel(null);
                        }
                        vehicleDesktopViewModel.connectionJob = null;
                        uiState.updateState(null,
                                DeviceUiStates.copy((DeviceUiState) uiState.getValue(), ConnectionPhase.Denied, null, false, false,
                                        "车机 VIN 与当前账号车辆不一致", null, 0L, 98));
                        return unit;
                    }
                    // For ordinals 2 to 4, a pending session turns the rejection into a retry: the
                    // phase goes to Reconnecting and startPendingSession is called. Otherwise the
                    // phase becomes Failed with a reason-specific message.
                    if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                        if (((DeviceUiState) uiState.getValue()).pending) {
                            uiState.updateState(null,
                                    DeviceUiStates.copy((DeviceUiState) uiState.getValue(), ConnectionPhase.Reconnecting, null,
                                            false, true, null, null, 0L, 118));
                            vehicleDesktopViewModel.startPendingSession();
                            return unit;
                        }
                        DeviceUiState current = (DeviceUiState) uiState.getValue();
                        String reason = rejectedResult.reason;
                        // For ordinal 4 with reason "busy", the message is the fixed prefix
                        // followed by "busy". A null reason gives the prefix followed by
                        // "unknown".
                        int reasonOrdinal = rejection.ordinal();
                        String message;
                        if (reasonOrdinal == 0) {
                            message = "车机协议版本不兼容";
                        } else if (reasonOrdinal == 1) {
                            message = "车机 VIN 与当前账号车辆不一致";
                        } else if (reasonOrdinal == 2) {
                            message = "车机暂未读取到车辆身份";
                        } else if (reasonOrdinal == 3) {
                            message = "车机已有其他手机连接";
                        } else if (reasonOrdinal == 4) {
                            message = "车机拒绝连接：".concat(reason == null ? "unknown" : reason);
                        } else {
                            LogUtil.unreachable();
                            return null;
                        }
                        uiState.updateState(null,
                                DeviceUiStates.copy(current, ConnectionPhase.Failed, null, false, false, message, null, 0L, 98));
                        return unit;
                    }
                    LogUtil.unreachable();
                    return null;
                }
                if (state instanceof SnapshotEvent) {
                    // A snapshot cancels and clears the connection job, then stores the snapshot
                    // with phase Ready.
                    Job connectionJob = vehicleDesktopViewModel.connectionJob;
                    if (connectionJob != null) {
                        connectionJob.cancel(null);
                    }
                    vehicleDesktopViewModel.connectionJob = null;
                    // lastEventTime grows by one only when no session is pending. From 5 it
                    // becomes 6 and 6 is written into the state; with pending set, 5 is written
                    // again.
                    if (!((DeviceUiState) uiState.getValue()).pending) {
                        vehicleDesktopViewModel.lastEventTime += 1L;
                    }
                    DeviceUiState current = (DeviceUiState) uiState.getValue();
                    DrivingCockpitSnapshot drivingCockpitSnapshot = ((SnapshotEvent) state).snapshot;
                    long lastEventTime = vehicleDesktopViewModel.lastEventTime;
                    uiState.updateState(null,
                            DeviceUiStates.copy(current, ConnectionPhase.Ready, drivingCockpitSnapshot, true, false, null, null,
                                    lastEventTime, 32));
                    return unit;
                }
                if (state instanceof ConnectionLostState) {
                    // A loss before the connection was ever ready, with nothing pending, falls
                    // back to Browsing. Any other combination, such as wasReady false with pending
                    // true, sets Reconnecting and calls startPendingSession.
                    boolean wasReady = ((ConnectionLostState) state).wasReady;
                    boolean pending = ((DeviceUiState) uiState.getValue()).pending;
                    if (!wasReady && !pending) {
                        uiState.updateState(null,
                                DeviceUiStates.copy((DeviceUiState) uiState.getValue(), ConnectionPhase.Browsing, null, false,
                                        false, null, null, 0L, 114));
                        return unit;
                    }
                    uiState.updateState(null,
                            DeviceUiStates.copy((DeviceUiState) uiState.getValue(), ConnectionPhase.Reconnecting, null, true, true,
                                    null, null, 0L, 98));
                    vehicleDesktopViewModel.startPendingSession();
                    return unit;
                }
                if (state instanceof Failed) {
                    // A failure during reconnection is ignored and the Reconnecting phase stays.
                    // Otherwise the phase becomes Failed with the failure's own message.
                    if (((DeviceUiState) uiState.getValue()).phase == ConnectionPhase.Reconnecting) {
                        return unit;
                    }
                    uiState.updateState(null,
                            DeviceUiStates.copy((DeviceUiState) uiState.getValue(), ConnectionPhase.Failed, null, false, false,
                                    ((Failed) state).message, null, 0L, 98));
                    return unit;
                }
                // A state kind not matched above calls unreachable and returns null instead of
                // Unit.
                LogUtil.unreachable();
                return null;
            }
        }
    }
}
