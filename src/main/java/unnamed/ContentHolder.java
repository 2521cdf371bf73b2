/*
 * A ViewHandler constructed from an Owner, adding no members of its own.
 */
package unnamed;

public final class ContentHolder extends ViewHandler {
    public ContentHolder(Owner owner) {
        super(owner);
    }
}
