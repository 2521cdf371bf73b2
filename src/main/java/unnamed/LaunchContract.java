package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/** Starts an activity for its result (the location settings the cockpit map sends the user to). */
public final class LaunchContract extends ActivityResultContract<Intent, ActivityResult> {
    /** The int is the shrunk class's tag. */
    public LaunchContract(int tag) {
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
