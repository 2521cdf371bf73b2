/*
 * Accumulates the elements of a serial descriptor named serialName in four parallel lists, where
 * position i in names, descriptors, annotations and optionality describes the same element.
 * addElement appends to all four together or to none of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorBuilder {
    public final String serialName;
    public List annotations;
    public final ArrayList elementNames;
    /**
     * Holds the same names as elementNames and is what rejects duplicates.
     */
    public final HashSet uniqueNames;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptionality;

    public SerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
        this.annotations = yo0.a;
        this.elementNames = new ArrayList();
        this.uniqueNames = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptionality = new ArrayList();
    }

    public static void addElement(SerialDescriptorBuilder builder, String name, SerialDescriptor serialDescriptor) {
        // A null descriptor throws here, before any list changes.
        serialDescriptor.getClass();
        // A repeated name makes add return false, so nothing is appended and the
        // IllegalArgumentException names the builder's serialName.
        if (builder.uniqueNames.add(name)) {
            builder.elementNames.add(name);
            builder.elementDescriptors.add(serialDescriptor);
            builder.elementAnnotations.add(yo0.a);
            builder.elementOptionality.add(Boolean.FALSE);
            return;
        }
        throw new IllegalArgumentException(StringHelper.concat("Element with name '", name, "' is already registered in ").append(builder.serialName).toString());
    }
}
