/*
 * A value holder pairing a column name with fallback SQL. `equals` and `hashCode` use both fields,
 * so both must be non-null.
 */
package unnamed;

public final class RoomColumnSpec {
    public final String name;
    public final String fallbackSql;

    public RoomColumnSpec(String name, String fallbackSql) {
        this.name = name;
        this.fallbackSql = fallbackSql;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof RoomColumnSpec) {
                RoomColumnSpec other = (RoomColumnSpec) o;
                return this.name.equals(other.name)
                && this.fallbackSql.equals(other.fallbackSql);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name's hash times 31 plus the fallback SQL's hash. This uses the same two fields as
        // `equals`, so equal specs hash alike.
        return this.fallbackSql.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RoomColumnSpec(name=" + this.name + ", fallbackSql=" + this.fallbackSql + ")";
    }
}
