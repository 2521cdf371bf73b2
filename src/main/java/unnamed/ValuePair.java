package unnamed;

/** Two values read as public fields (the charge summary's abnormal range jump, from and to). */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
