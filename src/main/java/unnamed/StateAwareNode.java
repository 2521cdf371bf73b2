/*
 * A node that marks each update event it receives as inactive.
 */
package unnamed;

public final class StateAwareNode extends BaseNode2 implements ChargeEventListener {
    public OwnerState owner;

    @Override
    public final void onUpdate(ChangeEvent event) {
        event.setActive(false);
    }
}
