package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Kinds 0 and 1 of the R8-merged BleGattTask: lambdas of kotlinx.serialization (the descriptors
 * of an enum's elements) and of Compose's lazy lists (the index nearest a key). The real libraries
 * serve them, so, like the other recovered library copies, this class stays out of the build;
 * BleGattTask keeps the app's GATT cases.
 */
public final class BleGattTaskLibraryCases implements Function0 {
    public final int kind;
    public final int count;
    public final Object first;
    public final Object second;
    public BleGattTaskLibraryCases(Bluetooth connection, List services, int i) {
        this.kind = 1;
        this.first = connection;
        this.second = services;
        this.count = i;
    }

    @Override
    public final Object invoke() {
        int type = this.kind;
        Object receiver = this.second;
        int status = this.count;
        Object errorState = this.first;
        switch (type) {
            case 0:
                String key = (String) errorState;
                Descriptor serializer = (Descriptor) receiver;
                SerialDescriptor[] descriptors = new SerialDescriptor[status];
                // Builds count descriptors named key, a dot, and entry i of serializer.e, e.g.
                // "Foo.bar". count must not exceed the length of that array.
                for (int i = 0; i < status; i++) {
                    descriptors[i] = SerialDescriptors.u(key + '.' + serializer.e[i], Builder.y, new SerialDescriptor[0]);
                }
                return descriptors;
            case 1:
                Bluetooth connection = (Bluetooth) errorState;
                List services = (List) receiver;
                Integer spec = AddressFormatter.findClosestItemKey(connection);
                // With no key found, count is returned unchanged. A negative last index is raised
                // to 0 before use.
                if (spec != null) {
                    int lastIndex = CollectionsKt.getLastIndex(services);
                    status = RangesKt.coerceIn(spec.intValue(), 0, lastIndex < 0 ? 0 : lastIndex);
                }
                return status;
            default:
                throw new IllegalArgumentException("kind " + type);
        }
    }
}
