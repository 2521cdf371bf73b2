package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/** Asks for runtime permissions (kind 1: the location permissions the cockpit map needs); the result maps each to granted. */
public final class LaunchContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    private final ActivityResultContracts.RequestMultiplePermissions permissions = new ActivityResultContracts.RequestMultiplePermissions();

    /** The int is the shrunk class's tag. */
    public LaunchContract(int tag) {
    }

    @Override
    public Intent createIntent(Context context, String[] input) {
        return permissions.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        return permissions.getSynchronousResult(context, input);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        return permissions.parseResult(resultCode, intent);
    }
}
