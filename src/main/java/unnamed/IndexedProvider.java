/*
 * Pairs a ValueProvider with an int index as a ProviderEntry. It holds data only and has no
 * behaviour.
 */
package unnamed;

public final class IndexedProvider implements ProviderEntry {
    public final int index;
    public final ValueProvider provider;

    public IndexedProvider(ValueProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }
}
