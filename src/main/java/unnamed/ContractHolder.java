/*
 * Wraps a RequestMultiplePermissions contract and forwards intent creation, result parsing and the
 * synchronous shortcut to it unchanged, so launches behave exactly as that contract.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** The activity-result contract launchStatusEffect registers: kind 1 asks for several permissions at once. */
public final class ContractHolder extends ActivityResultContract {
    private final ActivityResultContract contract = new ActivityResultContracts.RequestMultiplePermissions();

    public ContractHolder(int kind) {
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    /**
     * Passing the wrapped contract's shortcut through lets a launch finish without a dialog when
     * every requested permission is already granted.
     */
    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
