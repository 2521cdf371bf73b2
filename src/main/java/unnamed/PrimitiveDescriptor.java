/*
 * Describes a primitive serial type by a name and a kind, with no child elements. Every element
 * accessor throws IllegalStateException, the element count is 0, c and h return false, and
 * annotations come from the shared list yo0.a. Two descriptors are equal when both name and kind
 * match, and the hash combines the same two values.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final xc2 kind;

    public PrimitiveDescriptor(String serialName, xc2 kind) {
        // A null kind fails fast with NullPointerException; serialName is not checked here.
        kind.getClass();
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // name is checked first, so a null name raises NullPointerException rather than the state
        // error.
        name.getClass();
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getAnnotations() {
        return yo0.a;
    }

    @Override
    public final cz3 getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimitiveDescriptor descriptor)) {
            return false;
        }
        return this.serialName.equals(descriptor.serialName) && Intrinsics.areEqual(this.kind, descriptor.kind);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal descriptors hash alike. For example, kind hash
        // 1 and name hash 2 give 1*31+2 = 33.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final String toString() {
        // HashUtils.m receives the prefix builder, the name and a closing parenthesis.
        return HashUtils.m(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
