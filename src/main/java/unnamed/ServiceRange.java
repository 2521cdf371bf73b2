/*
 * Immutable record of a name, an id, a start and an end; the three-argument constructor sets end
 * to -1 when no end is given.
 */
package unnamed;

public final class ServiceRange {
    public final String name;
    public final int id;
    public final int start;
    public final int end;

    public ServiceRange(String name, int id, int start) {
        this.name = name;
        this.id = id;
        this.start = start;
        this.end = -1;
    }

    public ServiceRange(String name, int id, int start, int end) {
        this.name = name;
        this.id = id;
        this.start = start;
        this.end = end;
    }
}
