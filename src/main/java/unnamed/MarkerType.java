package unnamed;

/** The glyph of a map marker: a flag (start), a car (current position) or a pin. */
public enum MarkerType {
    Flag,
    Car,
    Pin
}
