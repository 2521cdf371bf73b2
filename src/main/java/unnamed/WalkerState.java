/*
 * Holds a FileWalker together with a PathLookup built at construction from the start time, the
 * options, that same walker and a starting node.
 */
package unnamed;

public final class WalkerState {
    public final FileWalker walker;
    public final PathLookup pathLookup;

    public WalkerState(long startMillis, Options options, FileWalker walker, FileNode node) {
        this.walker = walker;
        pathLookup = new PathLookup(startMillis, options, walker, node);
    }
}
