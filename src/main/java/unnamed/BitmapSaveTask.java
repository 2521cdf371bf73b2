package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapSaveTask implements ix0 {
    public final m50 scope;
    public final bx1 pending;
    public final Context context;
    public final Bitmap bitmap;
    public final kx0 callback;
    public final int mode;

    public BitmapSaveTask(m50 scope, bx1 pending, Context context, Bitmap bitmap, kx0 callback, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.pending = pending;
        this.context = context;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override // unnamed.ix0
    public final Object provide() {
        int mode = this.mode;
        ak3 unit = ak3.INSTANCE;
        bx1 pendingState = this.pending;
        m50 coroutineScope = this.scope;
        switch (mode) {
            case 0:
                pendingState.setValue(null);
                f11.launch(coroutineScope, null, null, new SaveBitmapToGalleryTask(this.context, this.bitmap, this.callback, null, 0), 3);
                return unit;
            default:
                pendingState.setValue(null);
                f11.launch(coroutineScope, null, null, new SaveBitmapToGalleryTask(this.context, this.bitmap, this.callback, null, 1), 3);
                return unit;
        }
    }
}
