/*
 * Runs one of several unrelated jobs in provide(), picked by kind, with first and second as that
 * job's two inputs. Kinds 2 and 25 detach one listener from a shared registration under a lock,
 * and tear the shared receiver or network callback down when nothing is left. Kind 3 queues a
 * session task on a host and then dispatches. Kinds 9, 12 and 15 produce serialization metadata.
 * The payload types depend on the kind and are cast without checks, so a mismatched pair fails
 * with ClassCastException only when provide() runs.
 */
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
 * Cases of TaskRunner that are library code the shrinker merged into it (WorkManager's constraint trackers and
 * work cancelling, kotlinx.serialization's enum descriptors and JSON names); the real libraries run their own,
 * so this stays outside the build.
 */
public final class TaskRunnerLibrary {

    /**
     * Selects the case in provide(); only 2, 3, 9, 12, 15 and 25 do work, and any other value
     * makes provide() return null.
     */
    public final int kind;

    /**
     * First input of the chosen case; its type differs per kind, for example a ReceiverOwner for
     * kind 2 and a String serial name for kind 15.
     */
    public final Object first;

    /**
     * Second input, likewise typed by kind, such as the UUID for kind 3 or the JsonCodec for kind
     * 12.
     */
    public final Object second;

    /**
     * Stores the three values as given; nothing checks that kind and payload types match.
     */
    public TaskRunnerLibrary(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit for the side-effect kinds (2, 3, 25), a descriptor for 9 and 15, and a name map
     * or NoEntries for 12.
     */
    public final Object provide() {
        switch (this.kind) {
            case 2: {
                ReceiverOwner receiverOwner = (ReceiverOwner) this.first;
                ConfigPair configPair = (ConfigPair) this.second;
                ReceiverRegistry receiverRegistry = receiverOwner.registry;
                // Runs under the registry lock. The receiver is unregistered only when this config
                // was actually removed and it was the last one.
                synchronized (receiverRegistry.lock) {
                    if (receiverRegistry.configs.remove(configPair) && receiverRegistry.configs.isEmpty()) {
                        Logger3.getInstance().debug(ConstraintTrackerTags.TAG, receiverRegistry.getClass().getSimpleName().concat(": unregistering receiver"));
                        receiverRegistry.context.unregisterReceiver(receiverRegistry.receiver);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SessionHolder sessionHolder = (SessionHolder) this.first;
                UUID uuid = (UUID) this.second;
                StateFlowHost host = sessionHolder.host;
                // Throws NullPointerException when the host is null, before any task is queued.
                host.getClass();

                SessionTask task = new SessionTask(2, sessionHolder, uuid);

                host.execute(new SessionSecretProvider(task, 12));
                // Dispatch runs only after the task has been handed to host.execute, and it uses
                // the holder's own context, host and listener.
                TaskHelper.dispatch(sessionHolder.context, sessionHolder.host, sessionHolder.listener);
                return Unit.INSTANCE;
            }
            case 9: {
                EnumDescriptorHolder enumDescriptorHolder = (EnumDescriptorHolder) this.first;
                String str2 = (String) this.second;
                Descriptor descriptor = (Descriptor) enumDescriptorHolder.descriptor;
                // When the holder already has a descriptor, it is returned as is and second is
                // ignored. Otherwise one is built from the enum constants: name "Color" with
                // values RED, GREEN gives a Descriptor of size 2 with elements "RED" then "GREEN",
                // each added with false.
                if (descriptor == null) {
                    Enum[] enumValues = (Enum[]) enumDescriptorHolder.enumValues;
                    descriptor = new Descriptor(str2, enumValues.length);
                    for (Enum enumVal : enumValues) {
                        descriptor.addElement(enumVal.name(), false);
                    }
                }
                return descriptor;
            }
            case 12: {
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                JsonCodec codec = (JsonCodec) this.second;

                Map map = new LinkedHashMap<>();

                // Validation against the codec runs before any names are collected, so it can
                // throw before the loop starts.
                JsonNamesHelper.validate(codec, serialDescriptor);

                int count = serialDescriptor.getElementsCount();

                for (int j = 0; j < count; j++) {
                    Iterable iterable = (Iterable) serialDescriptor.getElementAnnotations(j);

                    ArrayList filtered = new ArrayList<>();
                    for (Object o : iterable) {
                        if (o instanceof JsonNameAnnotation) {
                            filtered.add(o);
                        }
                    }

                    // An element's names are used only if it carries exactly one JsonName
                    // annotation. Zero or several annotations are ignored.
                    JsonNameAnnotation annotation = (JsonNameAnnotation) (filtered.size() == 1 ? filtered.get(0) : null);

                    if (annotation != null) {
                        String[] names = annotation.names();
                        // A null names array is skipped, just like a missing annotation.
                        if (names != null) {
                            for (String name : names) {
                                String kind = Intrinsics.areEqual(serialDescriptor.getKind(), SerialKinds.ENUM) ? "enum value" : "property";

                                // Each name maps to its element index. A name already in the map
                                // throws, naming both elements, even if it repeats within the same
                                // element.
                                if (map.containsKey(name)) {
                                    throw new DuplicateNameException("The suggested name '" + name + "' for " + kind + " " + serialDescriptor.getElementName(j)
                                            + " is already one of the names for " + kind + " "
                                            + serialDescriptor.getElementName(((Number) SharedHelpers.getOrThrow(name, map)).intValue()) + " in " + serialDescriptor);
                                }
                                // Example: element 0 with names ["a","b"] and element 1 with ["c"]
                                // give {a=0, b=0, c=1} in insertion order; if element 1 also
                                // listed "a", the check above throws and names element 0 as its
                                // owner.
                                map.put(name, j);
                            }
                        }
                    }
                }

                // An empty result becomes the NoEntries singleton rather than an empty map.
                return map.isEmpty() ? NoEntries.INSTANCE : map;
            }
            case 15: {
                String serialName = (String) this.first;
                EnumDescriptorHolder holder = (EnumDescriptorHolder) this.second;

                // The holder is only handed to the factory; this case does not read its cached
                // descriptor itself.
                return SerialDescriptors.buildDescriptor(serialName, Builder.Default, new SerialDescriptor[0], new EnumDescriptorFactory(holder, 11));
            }
            case 25: {
                ObservePressLambda callbackLambda = (ObservePressLambda) this.first;
                ConnectivityManager cm = (ConnectivityManager) this.second;

                // Runs under the shared lock. The shared network callback is unregistered once no
                // listeners remain, and its cached network, capabilities and flag are reset for
                // the next registration.
                synchronized (NetworkCallbackRegistry.LOCK) {
                    Map callbacks = NetworkCallbackRegistry.callbacks;
                    // Only this lambda's entry is removed; other listeners keep the shared
                    // callback registered.
                    callbacks.remove(callbackLambda);

                    if (callbacks.isEmpty()) {
                        Logger3.getInstance().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        cm.unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback);

                        NetworkCallbackRegistry.network = null;
                        NetworkCallbackRegistry.lastCapabilities = null;
                        NetworkCallbackRegistry.registered = false;
                    }
                }

                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
