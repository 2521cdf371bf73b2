package unnamed;

import android.content.Context;

import com.dream.pan3car.DigitalKeyService;

/** DigitalKeyService's companion start, as the resume observer calls it. */
public final class DigitalKeyServiceLauncher {
    private DigitalKeyServiceLauncher() {
    }

    public static boolean start(Context context) {
        return DigitalKeyService.Companion.start(context);
    }
}
