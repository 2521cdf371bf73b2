/*
 * Shared single instance of a ColorSpaceUtils subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyMarker3 extends ColorSpaceUtils {
    public static final EmptyMarker3 EMPTY = new EmptyMarker3();
}
