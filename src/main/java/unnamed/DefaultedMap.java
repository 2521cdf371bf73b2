package unnamed;

/** A map that answers every key with an implicit value (Map.withDefault). */
public interface DefaultedMap {
    Object implicitValue();
}
