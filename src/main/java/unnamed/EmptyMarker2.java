/*
 * Marker type whose instances are all equal to one another and share one fixed hash code.
 */
package unnamed;

public final class EmptyMarker2 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyMarker2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (CommonUtils2.decrementOrThrow(1) * 31);
    }
}
