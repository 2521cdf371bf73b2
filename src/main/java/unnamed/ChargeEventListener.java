/*
 * A BaseCallback that is handed each ChangeEvent through onUpdate.
 */
package unnamed;

public interface ChargeEventListener extends BaseCallback {
    void onUpdate(ChangeEvent changeEvent);
}
