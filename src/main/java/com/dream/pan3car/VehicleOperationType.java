/*
 * The six vehicle operation kinds, with a kotlinx.serialization enum serializer that maps each
 * constant to an upper-case serial name; for example, AirConditioner maps to
 * INTELLIGENT_AIRCONDITIONER. Companion.serializer() returns one lazily built, cached serializer.
 * newSerializer builds a fresh one on each call. getEntries exposes the constants as an
 * EnumEntries list.
 */
package com.dream.pan3car;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public enum VehicleOperationType {
    Lock,
    Window,
    AirConditioner,
    ReservationRecharge,
    Preheat,
    FindVehicle;

    private static final Lazy cachedSerializer;
    public static final Companion Companion;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    static {
        // PUBLICATION mode lets concurrent first callers each build a serializer, but all of them
        // then see the single stored value.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, VehicleOperationType::createSerializer);
        Companion = new Companion();
    }

    private static final KSerializer createSerializer() {
        VehicleOperationType[] types = values();
        // Serial names pair with constants by index, so this array must follow declaration order;
        // for example, index 3, ReservationRecharge, maps to RESERVATION_RECHARGE.
        String[] serialNames = new String[]{"LOCK", "WINDOW", "INTELLIGENT_AIRCONDITIONER", "RESERVATION_RECHARGE", "PREHEAT", "FIND_VEHICLE"};
        // Every entry is null, so no element annotations are pushed.
        Annotation[][] elementAnnotations = new Annotation[][]{null, null, null, null, null, null};
        types.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = new EnumDescriptor("com.dream.pan3car.VehicleOperationType", types.length);
        int index = 0;

        for (VehicleOperationType type : types) {
            // Fall back to the constant name when no serial name is given.
            String serialName = (String) ArraysKt.getOrNull(index, serialNames);
            if (serialName == null) {
                serialName = type.name();
            }
            serialDescriptor.addElement(serialName, false);
            Annotation[] annotations = (Annotation[]) ArraysKt.getOrNull(index, elementAnnotations);
            if (annotations != null) {
                for (Annotation annotation : annotations) {
                    serialDescriptor.pushAnnotation(annotation);
                }
            }

            ++index;
        }

        // The serializer name must match the descriptor name given above.
        return new EnumSerializer("com.dream.pan3car.VehicleOperationType", types, serialDescriptor);
    }

    public static KSerializer newSerializer() {
        return createSerializer();
    }

    public static EnumEntries<VehicleOperationType> getEntries() {
        return entries;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)VehicleOperationType.cachedSerializer.getValue();
        }
    }
}
