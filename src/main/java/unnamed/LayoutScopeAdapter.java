/*
 * z92 adapter that answers width and layout direction from an owner whose type depends on arity.
 * Arity 0 casts the owner to LayoutOwnerScope and uses S() and its layout direction. Any other
 * value casts it to FocusHost and reads its root's x.r.a and getLayoutDirection_2().
 */
package unnamed;

public final class LayoutScopeAdapter extends z92 {

    public final int arity; // Switch
    /**
     * The owner is untyped, so an owner that does not match arity throws ClassCastException on the
     * first call.
     */
    public final Object owner; // Outer Class Instance

    public LayoutScopeAdapter(Object owner, int arity) {
        this.arity = arity;
        this.owner = owner;
    }

    @Override
    public final int getWidth() {
        switch (arity) {
            case 0: {
                LayoutOwnerScope rootCoordinates = (LayoutOwnerScope) this.owner;
                return rootCoordinates.S();
            }

            default: {
                FocusHost owner = (FocusHost) this.owner;
                return owner.getRoot().x.r.a;
            }
        }

    }

    @Override
    public final LayoutDirectionMode getLayoutDirection2() {
        switch (arity) {
            case 0: {
                LayoutOwnerScope rootCoordinates = (LayoutOwnerScope) this.owner;
                return rootCoordinates.getLayoutDirection();
            }

            default: {
                FocusHost owner = (FocusHost) this.owner;
                LayoutDirectionMode layoutDirection = owner.getLayoutDirection_2();
                return layoutDirection;
            }
        }

    }
}
