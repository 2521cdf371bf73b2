/*
 * Builds a collection from a structured decoder. deserialize hands off to decodeCollection, which
 * creates a builder, opens a structure for the descriptor, passes each element index the reader
 * reports to readElement, closes the structure, and finally converts the builder with build.
 * Subclasses supply the builder, the element reading, the index offset and the conversions.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;

public abstract class CollectionDeserializer implements KSerializer {
    @Override
    public Object deserialize(InputDecoder decoder) {
        return decodeCollection(decoder);
    }

    public final Object decodeCollection(InputDecoder decoder) {
        StructureReader reader;
        Object newBuilder = newBuilder();
        // Each decoder index is shifted by this offset, so a startIndex of 3 and a reported index
        // of 0 reach readElement as 3.
        int startIndex = startIndex(newBuilder);
        reader = decoder.beginStructure(getDescriptor());
        // read elements until the reader reports -1
        while (true) {
            int index = reader.nextElementIndex(getDescriptor());
            if (index == -1) {
                break;
            }
            readElement(reader, startIndex + index, newBuilder);
        }
        // The structure is closed only after the -1 end marker and before build, so the builder is
        // complete when it is converted.
        reader.endStructure(getDescriptor());
        return build(newBuilder);
    }

    public abstract Object build(Object obj);

    public abstract void readElement(StructureReader reader, int i, Object obj);

    public abstract int startIndex(Object obj);

    public abstract Object newBuilder();

    public abstract Iterator collectionIterator(Object obj);

    public abstract int collectionSize(Object obj);

    public abstract Object toBuilder(Object obj);
}
