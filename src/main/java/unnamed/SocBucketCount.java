package unnamed;

/** How many charge sessions started in one SOC band. */
public final class SocBucketCount {
    public final String label;
    public final int count;
    public final long color;

    public SocBucketCount(String label, int count, long color) {
        this.label = label;
        this.count = count;
        this.color = color;
    }
}
