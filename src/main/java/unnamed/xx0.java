package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer under its shrunk name: implementors give
 * typeParametersSerializers as {@code a}, childSerializers as {@code c} and the descriptor as {@code e}.
 */
public interface xx0 extends GeneratedSerializer {
    KSerializer[] a();

    KSerializer[] c();

    SerialDescriptor e();

    @Override
    default KSerializer[] typeParametersSerializers() {
        return a();
    }

    @Override
    default KSerializer[] childSerializers() {
        return c();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return e();
    }
}
