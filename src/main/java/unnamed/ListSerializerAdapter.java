/*
 * Serializes lists for kotlinx.serialization. Encoding reads a Collection's size and iterator.
 * Decoding fills an ArrayList builder through insert and returns that same list as the result. The
 * descriptor wraps the element serializer's descriptor in a ListDescriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ListSerializerAdapter extends CollectionSerializerBase {
    public final ListDescriptor descriptor;

    public ListSerializerAdapter(KSerializer kSerializer) {
        super(kSerializer);
        kSerializer.getClass();
        // requireNonNull makes construction fail if the element serializer reports no descriptor.
        this.descriptor = new ListDescriptor(Objects.requireNonNull(kSerializer.getDescriptor()));
    }

    @Override
    public final int collectionSize(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    @Override
    public final Object newBuilder() {
        return new ArrayList();
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final Iterator iteratorOf(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.iterator();
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // add(i, ...) shifts later elements right and throws IndexOutOfBoundsException unless i
        // lies between 0 and the current size; for a list of size 2, index 2 appends.
        arrayList.add(i, obj2);
    }

    @Override
    public final Object builderToResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // Returns the builder itself without copying, so the decoded list is the very ArrayList
        // that insert filled.
        return arrayList;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object resultToBuilder(Object obj) {
        throw null;
    }
}
