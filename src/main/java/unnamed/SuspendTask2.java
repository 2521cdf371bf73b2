/*
 * Runs one of several suspend jobs chosen by switchIndex. Case 0 fetches a walking route from the
 * AMap web API and returns a filtered list of GeoPoints. Case 3 runs a
 * MaintenanceScheduleTimerAdapter call on the current thread under the scope's context. Case 6
 * writes a bitmap as a PNG to a file and returns whether compression succeeded. Case 9 shows a
 * toast for a worker, and any other index starts the vehicle lock-toggle activity. invoke builds a
 * fresh copy through create and runs that copy's invokeSuspend with Unit, so the copy carries the
 * captured L$0 and argument.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import sun.misc.Unsafe;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.work.ListenableWorker;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * One coroutine body serving eleven unrelated jobs. switchIndex picks the job in j, k and p, so it
 * must match the argument types each case casts.
 * Cases 1, 2, 4, 5, 7 and 8, which no line constructs, stand in SuspendTask2Unreached.
 */
public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Second captured value, cast by switchIndex: the destination GeoPoint (0), the adapter (3), a
	 * Ref.ObjectRef holding a Bitmap (6), the toast text (9), or the worker (other).
	 */
	public final Object argument;
	public final int switchIndex;
	/**
	 * First captured value: the origin (0), the target File (6), or the worker (9); for case 3 and
	 * the default case, create fills it with the coroutine scope.
	 */
	public Object L$0;

	/**
	 * Used by the cases that capture two values up front (0, 6, 9).
	 */
	public SuspendTask2(Object first, Object argument, Continuation completion, int switchIndex) {
		super(2, completion);
		this.switchIndex = switchIndex;
		this.L$0 = first;
		this.argument = argument;
	}

	/**
	 * Used by the cases whose L$0 is set afterwards to the scope passed to create.
	 */
	public SuspendTask2(Object argument, Continuation completion, int switchIndex) {
		super(2, completion);
		this.switchIndex = switchIndex;
		this.argument = argument;
	}

	@Override
	public final Object invoke(Object scopeArg, Object continuationArg) {
		int index = this.switchIndex;
		Unit unit = Unit.INSTANCE;
		CoroutineScope scope = (CoroutineScope) scopeArg;
		Continuation continuation = (Continuation) continuationArg;
		Object result;
		switch (index) {
			case 0 -> result = ((SuspendTask2) this.create(scope, continuation)).invokeSuspend(unit);
			case 3 -> result = ((SuspendTask2) this.create(scope, continuation)).invokeSuspend(unit);
			case 6 -> result = ((SuspendTask2) this.create(scope, continuation)).invokeSuspend(unit);
			// Returns Unit whatever invokeSuspend produced; case 9's body also ends with Unit, so
			// the result is the same.
			case 9 -> {
				((SuspendTask2) this.create(scope, continuation)).invokeSuspend(unit);
				result = unit;
			}
			default -> result = ((SuspendTask2) this.create(scope, continuation)).invokeSuspend(unit);
		}

		return result;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		int index = this.switchIndex;
		Object arg = this.argument;
		SuspendTask2 task;
		switch (index) {
			case 0 -> {
				SuspendTask2 task2 = new SuspendTask2((GeoPoint) L$0, (GeoPoint) arg, continuation, 0);
				task = task2;
			}
			case 3 -> {
				SuspendTask2 task2 = new SuspendTask2((MaintenanceScheduleTimerAdapter) arg, continuation, 3);
				task2.L$0 = value;
				task = task2;
			}
			case 6 -> {
				SuspendTask2 task2 = new SuspendTask2((File) L$0, (Ref.ObjectRef) arg, continuation, 6);
				task = task2;
			}
			case 9 -> {
				SuspendTask2 task2 = new SuspendTask2((VehicleWidgetControlWorker) L$0, (String) arg, continuation, 9);
				task = task2;
			}
			// Any index other than 0, 3, 6 or 9 is rebuilt as index 10, so the copy then takes the
			// default branch.
			default -> {
				SuspendTask2 task2 = new SuspendTask2((VehicleWidgetControlWorker) arg, continuation, 10);
				task2.L$0 = value;
				task = task2;
			}
		}

		return task;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			int index = this.switchIndex;
			int i = 0;
			Object unit = Unit.INSTANCE;
			Intent intent = null;
			String body = null;
			Object value = null;
			Object arg = this.argument;
			switch (index) {
				case 0 -> {
					// Rethrows if the resume value is a failed Result; no branch here suspends, so
					// the value is the Unit passed by invoke.
					ResultKt.throwOnFailure(result);
					GeoPoint origin = (GeoPoint) L$0;
					// AMap expects "longitude,latitude"
					String originText = CommonUtils2.concatThree(MapViewHelper.formatCoordinate(origin.longitude), ",",
							MapViewHelper.formatCoordinate(origin.latitude));
					GeoPoint destination = (GeoPoint) arg;
					String destinationText = CommonUtils2.concatThree(MapViewHelper.formatCoordinate(destination.longitude), ",",
							MapViewHelper.formatCoordinate(destination.latitude));
					// Builds an HTTPS GET to /v3/direction/walking with origin and destination as
					// "longitude,latitude" text and asks for JSON output.
					String url = (new Uri.Builder()).scheme("https").authority("restapi.amap.com").appendPath("v3")
							.appendPath("direction").appendPath("walking").appendQueryParameter("origin", originText)
							.appendQueryParameter("destination", destinationText)
							.appendQueryParameter("key", "YOUR_AMAP_API_KEY")
							.appendQueryParameter("output", "json").build().toString();
					Request.Builder requestBuilder = new Request.Builder();
					requestBuilder.url(url);
					requestBuilder.get();
					Request request = requestBuilder.build();
					OkHttpClient client = VehicleControlKt.getSharedHttpClient().getValue();
					// The call is synchronous and blocks the current thread until the response
					// arrives.
					Response response = client.newCall(request).execute();
					ArrayList list;
					try {
						if (!response.isSuccessful()) {
							throw new IOException("AMap walking route HTTP " + response.code());
						}
						ResponseBody responseBody = response.body();
						if (responseBody != null) {
							body = responseBody.string();
							value = body;
						}
						// A missing body becomes the empty string, which org.json's JSONObject
						// constructor rejects with a JSONException.
						if (value == null) {
							body = "";
							value = body;
						}
						JSONObject json = new JSONObject(body);
						// The API must report status "1"; otherwise its "info" text, or a default
						// message, becomes the IOException message.
						if (!Intrinsics.areEqual(json.optString("status"), "1")) {
							throw new IOException(json.optString("info", "AMap walking route failed"));
						}
						JSONObject route = json.optJSONObject("route");
						if (route == null) {
							throw new IOException("AMap walking route missing route");
						}
						JSONArray paths = route.optJSONArray("paths");
						if (paths == null) {
							throw new IOException("AMap walking route missing paths");
						}
						// Only the first route path is used; the others are ignored.
						JSONObject path = paths.optJSONObject(0);
						if (path == null) {
							throw new IOException("AMap walking route empty paths");
						}
						JSONArray steps = path.optJSONArray("steps");
						if (steps == null) {
							throw new IOException("AMap walking route missing steps");
						}
						List points = CollectionsKt.createListBuilder();
						points.add(origin);
						int length = steps.length();
						for (int stepIndex = 0; stepIndex < length; stepIndex++) {
							JSONObject step = steps.optJSONObject(stepIndex);
							if (step != null) {
								String polyline = step.optString("polyline");
								// Each step's polyline is split on ';', and parts that
								// parseCoordinate returns null for are skipped, so step points
								// keep their order between the origin and the destination.
								Iterable parts = (Iterable) StringsKt.split(polyline, new char[]{';'}, false, 0);
								ArrayList stepPoints = new ArrayList<>();
								for (String part : (Iterable<String>) parts) {
									GeoPoint point = MapViewHelper.parseCoordinate(part);
									if (point != null) {
										stepPoints.add(point);
									}
								}
								int size = stepPoints.size();
								int pointIndex = 0;
								while (pointIndex < size) {
									Object next = stepPoints.get(pointIndex);
									pointIndex++;
									points.add((GeoPoint) next);
								}
							}
						}
						points.add(destination);
						List builtPoints = CollectionsKt.build(points);
						// Drop points at 0,0, then drop duplicates
						ArrayList nonZeroPoints = new ArrayList<>();
						ListIterator iterator = builtPoints.listIterator(0);
						while (true) {
							ListIterator cursor = iterator;
							if (!cursor.hasNext()) {
								break;
							}
							Object next = cursor.next();
							GeoPoint point = (GeoPoint) next;
							if (point.latitude == 0.0 && point.longitude == 0.0) {
								continue;
							}
							nonZeroPoints.add(next);
						}
						// Deduplicates on the formatted "lat,lon" key and keeps the first
						// occurrence in order. For example, origin A, a step polyline "A;B", and
						// destination B give A, A, B, B, which reduce to A, B.
						HashSet seen = new HashSet<>();
						list = new ArrayList<>();
						int size = nonZeroPoints.size();
						while (i < size) {
							Object next = nonZeroPoints.get(i);
							i++;
							GeoPoint point = (GeoPoint) next;
							if (seen.add(MapViewHelper.formatCoordinate(point.latitude) + ","
									+ MapViewHelper.formatCoordinate(point.longitude))) {
								list.add(next);
							}
						}
						// At least two distinct non-zero points are required; identical origin and
						// destination with no step points leaves one point and throws.
						if (list.size() < 2) {
							throw new IOException("AMap walking route not enough points");
						}
					} catch (Throwable throwable) {
						try {
							throw throwable;
						} finally {
							x6.Y(response, throwable);
						}
					}
					response.close();
					return list;
				}
				case 3 -> {
					ResultKt.throwOnFailure(result);
					// L$0 is the scope that create stored, so the block runs with that scope's
					// coroutine context.
					CoroutineContext context = ((CoroutineScope) L$0).getCoroutineContext();
					MaintenanceScheduleTimerAdapter block = (MaintenanceScheduleTimerAdapter) arg;
					try {
						// Never taken; it only lets the InterruptedException handler below
						// compile.
						if (false) {
							throw (InterruptedException) null;
						}
						yb3 threadState = new yb3();
						// The result of cz3.P on the context's M value is stored in threadState.f
						// before the state loop starts.
						threadState.f = cz3.P(cz3.M(context), true, threadState);
						while (true) {
							Unsafe unsafe = jk.a;
							long stateOffset = yb3.g;
							// State 0 tries a compare-and-swap and retries the loop if the swap
							// fails; states 2 and 3 go straight to the call; any other state goes
							// to yb3.p followed by a throw.
							int state = unsafe.getIntVolatile(threadState, stateOffset);
							if (state != 0) {
								if (state != 2 && state != 3) {
									yb3.p(state);
									throw null;
								}
							} else if (!unsafe.compareAndSwapInt(threadState, stateOffset, state, 0)) {
								continue;
							}
							try {
								return block.call();
							} finally {
								// threadState.o() runs after the block whether the block returns
								// or throws.
								threadState.o();
							}
						}
					} catch (InterruptedException interrupted) {
						throw new CancellationException("Blocking call was interrupted due to parent cancellation")
								.initCause(interrupted);
					}
				}
				case 6 -> {
					ResultKt.throwOnFailure(result);
					// The stream is opened outside the try, so a failure to open the file
					// propagates without the x6.Y handling.
					FileOutputStream stream = new FileOutputStream((File) L$0);
					Ref.ObjectRef bitmapRef = (Ref.ObjectRef) arg;
					Boolean compressed;
					try {
						// Writes the Bitmap held in the ref as a PNG at quality 100; the Boolean
						// from compress is the result of this case.
						compressed = ((Bitmap) bitmapRef.element).compress(Bitmap.CompressFormat.PNG, 100, stream);
					} catch (Throwable throwable) {
						try {
							throw throwable;
						} finally {
							// On failure, the stream is passed with the throwable to x6.Y; on
							// success it is closed directly below.
							x6.Y(stream, throwable);
						}
					}
					stream.close();
					return compressed;
				}
				case 9 -> {
					ResultKt.throwOnFailure(result);
					Toast.makeText(((VehicleWidgetControlWorker) L$0).getApplicationContext(), (String) arg, 0).show();
					return unit;
				}
				default -> {
					CoroutineScope scope = (CoroutineScope) L$0;
					ResultKt.throwOnFailure(result);
					ListenableWorker worker = (VehicleWidgetControlWorker) arg;
					try {
						Context context = worker.getApplicationContext();
						// If buildVehicleIntent returns null, intent stays null and is still
						// passed to startActivity.
						Intent actionIntent = CommonUtils.buildVehicleIntent(context, ExternalVehicleAction.ToggleLock);
						if (actionIntent != null) {
							intent = actionIntent.addFlags(268435456);
							value = intent;
						}
						context.startActivity(intent);
					} catch (Throwable throwable) {
						// Any throwable from reading the context, building the intent or starting
						// the activity becomes a Result.Failure instead of propagating; on success
						// Unit is passed to cp2.b.
						unit = new Result.Failure(throwable);
					}
					return cp2.b(unit);
				}
			}
		} catch (Throwable throwable) {
			// Rethrows whatever the chosen case threw, checked or not, without wrapping.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Throws its argument unchanged by casting it to the inferred type T, so checked exceptions
	 * pass through without a throws clause; the RuntimeException return type lets callers write
	 * "throw sneakyThrow(...)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
