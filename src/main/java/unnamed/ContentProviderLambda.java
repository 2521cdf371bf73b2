package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;

/** Opens the system location settings (the cockpit's "turn on location" hint). */
public final class ContentProviderLambda implements ContentProvider {
    public final Context context;

    /** The int is the shrunk class's tag. */
    public ContentProviderLambda(Context context, int tag) {
        this.context = context;
    }

    @Override
    public Object provide() {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
