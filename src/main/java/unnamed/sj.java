package unnamed;

/** kotlin.collections.ArrayDeque (shrunk): the GATT operation queue. */
public final class sj extends java.util.ArrayDeque<Object> {
}
