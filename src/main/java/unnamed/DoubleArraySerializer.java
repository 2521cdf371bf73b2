/*
 * Kotlinx serializer for double[] that delegates each element to DoubleSerializer. It decodes into
 * a gi0 builder whose field a is the backing array and whose field b counts the filled slots.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;

public final class DoubleArraySerializer extends wc2 {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    public DoubleArraySerializer(final KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int i(final Object o) {
        final double[] array = (double[]) o;
        return array.length;
    }

    @Override
    public final void k(final s10 compositeDecoder, final int n, final Object o) {
        final gi0 builder = (gi0) o;
        // Element n is read as a double and stored at slot b, which is then advanced; uc2.c runs
        // on the builder first.
        final double y = compositeDecoder.y(super.b, n);
        uc2.c(builder);
        builder.a[builder.b++] = y;
    }

    @Override
    public final Object l(final Object o) {
        final double[] array = (double[]) o;
        final gi0 builder = new gi0();
        // An existing array is wrapped with its full length counted, so elements decoded later
        // land after it.
        builder.a = array;
        builder.b = array.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object o() {
        return new double[0];
    }

    @Override
    public final void p(final CompositeEncoder compositeEncoder, final Object o, final int n) {
        final double[] array = (double[]) o;
        // Only the first n elements are written, each under its own index.
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeDoubleElement(super.b, i, array[i]);
        }
    }
}
