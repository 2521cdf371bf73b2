package unnamed;

import androidx.compose.ui.focus.FocusManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.OfficialDigitalKeySession;
import com.dream.pan3car.OfficialDigitalKeyVehicle;
import com.dream.pan3car.Pan3Repository;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.UriHandler;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

/**
 * Cases of TaskRunner that nothing constructs, moved here line for line and kept out of the build, so that the cases
 * in use can come in:
 * - 6: choosing a vehicle of the key account (the session store's saveSelection, CarStatus, DoorState.resolve, the
 *   connection cache's invalidate and a reuse state with session and time exist in no file); no page lists the key
 *   account's vehicles to choose from;
 * - 11 and 26: callbacks of DataEvent and DeviceEvent, which no file holds;
 * - 14: a maintenance sync on the app scope (AppScope and SuspendSyncAction exist in no file, so what it runs is lost).
 */
final class TaskRunnerMerged {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnerMerged(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object provide() {
        switch (this.kind) {
            case 6: {
                DigitalKeyController controller2 = (DigitalKeyController) this.first;
                String str = ((OfficialDigitalKeyVehicle) this.second).getVin();
                str.getClass();
                MutableStateFlow stateFlow = controller2.state;
                // Ignored while busy, when the VIN is already selected, when the vehicle list is
                // empty, or when no vehicle in the list has this VIN.
                if (!((DigitalKeyUiState) stateFlow.getValue()).busy && !str.equals(((DigitalKeyUiState) stateFlow.getValue()).selectedVin)) {
                    Iterable vehicles = (Iterable) ((DigitalKeyUiState) stateFlow.getValue()).vehicles;
                    if (!(vehicles instanceof Collection) || !((Collection) vehicles).isEmpty()) {
                        Iterator iterator = vehicles.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return Unit.INSTANCE;
                            }
                        } while (!Intrinsics.areEqual(((OfficialDigitalKeyVehicle) iterator.next()).getVin(), str));
                        // Resets connection state before selecting. The cache is invalidated, the
                        // reuse session is cleared, both jobs are cancelled, and the generation is
                        // bumped so results from the old generation can be told apart.
                        controller2.connectionCache.invalidate();
                        ReuseState reuseState = controller2.reuseState;
                        reuseState.session = null;
                        reuseState.timestampMs = -10000L;
                        Job animationJob = controller2.proximityJob;
                        if (animationJob != null) {
                            animationJob.cancel(null);
                        }
                        Job animationJob2 = controller2.observeJob;
                        if (animationJob2 != null) {
                            animationJob2.cancel(null);
                        }
                        controller2.sessionGeneration += 1L;

                        controller2.proximityMonitor.setPhase(ProximityPhase.Binding);
                        controller2.publishSummary();

                        EventLogger.log(controller2.lazyTelemetry, ConnectionStage.VehicleSelection, RequestStatus.Changed, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, 1073741820);
                        controller2.keyManager.reset();
                        OfficialDigitalKeySession officialDigitalKeySession = controller2.session;
                        if (officialDigitalKeySession != null) {
                            // The selection is saved only when a session exists.
                            controller2.sessionStore.saveSelection(controller2.currentAccount, officialDigitalKeySession, ((DigitalKeyUiState) stateFlow.getValue()).vehicles, str);
                        }
                        Object value;
                        DigitalKeyUiState uiState2;
                        CarStatus carStatus;
                        // Compare-and-set retry loop. The door status is re-resolved on every
                        // attempt with the bumped generation.
                        do {
                            value = stateFlow.getValue();
                            uiState2 = (DigitalKeyUiState) value;
                            DoorState doorState = new DoorState(controller2.context);
                            String account = controller2.currentAccount;
                            carStatus = doorState.resolve(controller2.sessionGeneration, account, str);
                        } while (!stateFlow.compareAndSet(value,
                                DigitalKeyUiState.copy$default(uiState2, null, str, false, ConnectionState2.Disconnected, false,
                                        "已选择车辆，请准备本机钥匙", null, false, carStatus, 291)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ((Function1) this.first).invoke((DataEvent) this.second);
                return Unit.INSTANCE;
            }
            case 14: {
                AppScope scope = (AppScope) this.first;
                MaintenanceRepository repo = (MaintenanceRepository) this.second;

                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendSyncAction(repo, null, 1));

                return Unit.INSTANCE;
            }
            case 26: {
                ((Function1) this.first).invoke((DeviceEvent) this.second);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
