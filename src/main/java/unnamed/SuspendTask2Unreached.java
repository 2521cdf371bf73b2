package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AtomicFile;
import android.widget.Toast;

import com.dream.pan3car.ActiveVehicleStore;
import com.dream.pan3car.ExternalVehicleAction;
import com.dream.pan3car.MaintenanceOverviewDTO;
import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MaintenanceServiceItem;
import com.dream.pan3car.MaintenanceServiceStage;
import com.dream.pan3car.MaintenanceSettingsDTO;
import com.dream.pan3car.MaintenanceStatusDTO;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleWidgetControlWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * SuspendTask2's cases 1, 2, 4, 5, 7 and 8, moved line for line from SuspendTask2's invoke, create and
 * invokeSuspend; kept out of the build, since no line constructs them and no running page or job does their work:
 * - 1: a progress timer's restart of its job (ProgressTimer, KeyServiceCoroutine 18 and yb1/x13 are library job
 *   internals that no file holds);
 * - 2: the repository's activation with the key service's start (ActiveVehicleStore, Pan3Repository.hasDigitalKey
 *   and DigitalKeyServiceCompanion: nothing after the session restore activates the repository);
 * - 4: the maintenance reminder flag (MaintenanceRepository.getOverview, remindersEnabled, isReminderShown,
 *   shouldShowReminder, MaintenanceCalibrations and MaintenanceStageMappings exist in no file; no page shows a
 *   maintenance reminder);
 * - 5: runBlocking's wait on a deferred block (the coroutine library's internals mz, m81, pz, f11.E);
 * - 7, 8: the digital keys' JSON list written to and read from DigitalKeyManager.storeFile, which no file holds;
 *   the manager keeps its trusted roots in its own file.
 * Cases 6 (the shared picture's PNG file), 9 and 10 (the widget worker's message and its toggle-lock hand-off) are
 * back in SuspendTask2.
 */
final class SuspendTask2Unreached {
	Object argument;
	Object L$0;

	Object invoke(SuspendTask2 self, CoroutineScope scope, Continuation continuation, Unit unit) {
		Object result = null;
		switch (self.switchIndex) {
			case 1 -> result = ((SuspendTask2) this.create(scope, continuation, self.switchIndex, argument)).invokeSuspend(unit);
			case 2 -> {
				((SuspendTask2) this.create(scope, continuation, self.switchIndex, argument)).invokeSuspend(unit);
				result = unit;
			}
			case 4 -> {
				((SuspendTask2) this.create(scope, continuation, self.switchIndex, argument)).invokeSuspend(unit);
				result = unit;
			}
			case 5 -> result = ((SuspendTask2) this.create(scope, continuation, self.switchIndex, argument)).invokeSuspend(unit);
			case 7 -> {
				((SuspendTask2) this.create(scope, continuation, self.switchIndex, argument)).invokeSuspend(unit);
				result = unit;
			}
			case 8 -> result = ((SuspendTask2) this.create(scope, continuation, self.switchIndex, argument)).invokeSuspend(unit);
		}
		return result;
	}

	Continuation create(Object value, Continuation continuation, int index, Object arg) {
		SuspendTask2 task = null;
		switch (index) {
			case 1 -> {
				SuspendTask2 task2 = new SuspendTask2((ProgressTimer) arg, continuation, 1);
				task2.L$0 = value;
				task = task2;
			}
			case 2 -> {
				SuspendTask2 task2 = new SuspendTask2((Pan3Repository) L$0, (Context) arg, continuation, 2);
				task = task2;
			}
			case 4 -> {
				SuspendTask2 task2 = new SuspendTask2((MaintenanceRepository) L$0, (MutableState) arg, continuation, 4);
				task = task2;
			}
			case 5 -> {
				SuspendTask2 task2 = new SuspendTask2((Function2) arg, continuation, 5);
				task2.L$0 = value;
				task = task2;
			}
			case 7 -> {
				SuspendTask2 task2 = new SuspendTask2((DigitalKeyManager) L$0, (List) arg, continuation, 7);
				task = task2;
			}
			case 8 -> {
				SuspendTask2 task2 = new SuspendTask2((DigitalKeyManager) arg, continuation, 8);
				task2.L$0 = value;
				task = task2;
			}
		}
		return task;
	}

	Object invokeSuspend(Object result, int index, Object arg) throws IOException {
		int i = 0;
		Object unit = Unit.INSTANCE;
		Intent intent = null;
		Object value = null;
		switch (index) {
				case 1 -> {
					ResultKt.throwOnFailure(result);
					CoroutineScope scope = (CoroutineScope) L$0;
					ProgressTimer timer = (ProgressTimer) arg;
					// The old job is taken out before the new one launches, and it is passed to
					// the new job.
					yb1 previousJob = (yb1) timer.currentJob.getAndSet(null);
					AtomicReference jobReference = timer.currentJob;
					x13 job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyServiceCoroutine(previousJob, timer, null, 18));
					// Publish the new job only if no other job was stored meanwhile
					while (true) {
						if (jobReference.compareAndSet(null, job)) {
							i = 1;
						} else if (jobReference.get() == null) {
							continue;
						}
						// Returns true only when this call stored the new job. Returns false when
						// another job was stored first.
						return i != 0;
					}
				}
				case 2 -> {
					Context context = (Context) arg;
					ResultKt.throwOnFailure(result);
					Pan3Repository repository = (Pan3Repository) L$0;
					// Activation and the digital key start run only for an inactive repository, so
					// later runs do nothing.
					if (!repository.isActive()) {
						ActiveVehicleStore.Companion.getInstance(context).setActive(repository, true);
						if (repository.hasDigitalKey()) {
							DigitalKeyServiceCompanion.start(context);
						}
					}
					return unit;
				}
				case 4 -> {
					ResultKt.throwOnFailure(result);
					MaintenanceRepository repository = (MaintenanceRepository) L$0;
					MaintenanceOverviewDTO overview = repository.getOverview();
					// No reminder is raised without an overview, while reminders are disabled, or
					// after one was already shown.
					if (overview != null && (Boolean) repository.remindersEnabled.getValue() && !repository.isReminderShown()) {
						MaintenanceSettingsDTO settings = overview.getSettings();
						showReminder: {
							// Without a delivery date, the regular service status decides. If
							// there is no such status and no settings at all, no reminder is
							// raised.
							if (settings == null || !settings.getHasDeliveryDate()) {
								for (Object status : overview.getStatus()) {
									if (((MaintenanceStatusDTO) status).getServiceItem()
											== MaintenanceServiceItem.RegularService) {
										value = status;
										break;
									}
								}
								MaintenanceStatusDTO regularStatus = (MaintenanceStatusDTO) value;
								if (regularStatus == null) {
									if (overview.getSettings() == null) {
										break showReminder;
									}
								} else {
									MaintenanceServiceStage serviceStage = regularStatus.getServiceStage();
									// Only the stage mapped to case 1 goes on to the final check.
									switch (MaintenanceStageMappings.$SwitchMap$com$dream$pan3car$MaintenanceServiceStage[serviceStage.ordinal()]) {
										case 1:
											break;
										default:
											break showReminder;
									}
								}
							} else {
								List calibrationDefaults = MaintenanceCalibrations.defaults;
								// With a delivery date and no calibration yet, a reminder needs a
								// non-deleted initial setup record that lists "regular_service".
								// An empty event list means no reminder.
								if (MaintenanceCalibrations.findLatest(overview.getCalibrations()) == null) {
									List<MaintenanceRecordDTO> events = overview.getEvents();
									Iterable<MaintenanceRecordDTO> iterable = events;
									if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
										break showReminder;
									}
									Iterator<MaintenanceRecordDTO> iterator = iterable.iterator();
									MaintenanceRecordDTO record;
									do {
										if (!iterator.hasNext()) {
											break showReminder;
										}
										record = iterator.next();
									} while (Intrinsics.areEqual(record.getDeleted(), Boolean.TRUE) || !record.isInitialSetupHistory()
											|| !record.getItems().contains("regular_service"));
								}
							}
							// Every path that reaches here still needs shouldShowReminder before
							// the flag is set.
							if (!repository.shouldShowReminder()) {
								return unit;
							}
						}
						((MutableState) arg).setValue(Boolean.TRUE);
					}
					return unit;
				}
				case 5 -> {
					ResultKt.throwOnFailure(result);
					CoroutineContext.Element element = ((CoroutineScope) L$0).getCoroutineContext().get(ContinuationInterceptor.Key);
					r60 dispatcher = (r60) element;
					mz deferred = new mz(true);
					deferred.R(null);
					DeferredBlockTask task = new DeferredBlockTask(deferred, (Function2) arg, null, 28);
					f11.E(ey0.a, dispatcher, b70.UNDISPATCHED, task);
					// Waits for the block's result. An interrupt while waiting is swallowed and
					// the wait is retried.
					while (deferred.L() instanceof m81) {
						try {
							if (false) {
								throw (InterruptedException) null;
							}
							value = x6.p0(dispatcher, new JobAwaitTask(deferred, null, 0));
						} catch (InterruptedException interrupted) {
							continue;
						}
						return value;
					}
					Object state = deferred.L();
					if (!(state instanceof m81)) {
						if (state instanceof pz) {
							throw ((pz) state).a;
						}
						value = ss1.P(state);
					} else {
						j.v("This job has not completed yet");
					}
					return value;
				}
				case 7 -> {
					ResultKt.throwOnFailure(result);
					AtomicFile file = ((DigitalKeyManager) L$0).storeFile;
					// AtomicFile keeps the previous file until finishWrite. On any Exception,
					// failWrite discards the partial write and the exception is rethrown.
					FileOutputStream stream = file.startWrite();
					try {
						Iterable iterable = (Iterable) (List) arg;
						ArrayList list = new ArrayList<>(zx.Q(iterable, 10));
						for (String item : (Iterable<String>) iterable) {
							list.add(cd1.c(item));
						}
						// All keys are written as one JSON array of strings.
						byte[] bytes = new kotlinx.serialization.json.a(list).toString().getBytes(StandardCharsets.UTF_8);
						stream.write(bytes);
						file.finishWrite(stream);
						return unit;
					} catch (Exception exception) {
						file.failWrite(stream);
						throw exception;
					}
				}
				case 8 -> {
					CoroutineScope scope = (CoroutineScope) L$0;
					ResultKt.throwOnFailure(result);
					DigitalKeyManager manager = (DigitalKeyManager) arg;
					Object keys;
					try {
						jc1 json = jc1.d;
						// Any read or parse failure returns null instead of throwing.
						byte[] bytes = manager.storeFile.readFully();
						Charset charset = StandardCharsets.UTF_8;
						String text = new String(bytes, charset);
						kotlinx.serialization.json.a array = cd1.f((kotlinx.serialization.json.b) json.b(text, ed1.a));
						ArrayList list = new ArrayList<>(zx.Q(array, 10));
						keys = list;
						for (kotlinx.serialization.json.b element : (List<kotlinx.serialization.json.b>) array.a) {
							list.add(cd1.h(element).e());
						}
					} catch (Throwable throwable) {
						keys = new Result.Failure(throwable);
					}
					return !(keys instanceof Result.Failure) ? keys : value;
				}
		}
		return unit;
	}
}
