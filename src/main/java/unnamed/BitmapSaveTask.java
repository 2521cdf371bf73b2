/*
 * A no-argument function that clears the pending state and then launches a SaveBitmapToGalleryTask
 * in the given coroutine scope with the context, bitmap and callback. The two modes differ only in
 * the final integer handed to that task, and invoke returns Unit without waiting for the launched
 * work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class BitmapSaveTask implements Function0 {
    public final CoroutineScope scope;
    public final MutableState pending;
    public final Context context;
    public final Bitmap bitmap;
    public final Function1 callback;
    /**
     * Mode 0 passes 0 to the task; any other value passes 1.
     */
    public final int mode;

    public BitmapSaveTask(CoroutineScope scope, MutableState pending, Context context, Bitmap bitmap, Function1 callback, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.pending = pending;
        this.context = context;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override // unnamed.ix0
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState pendingState = this.pending;
        CoroutineScope coroutineScope = this.scope;
        switch (mode) {
            case 0:
                // pending is set to null before the launch call, so it is already cleared whenever
                // the coroutine starts running.
                pendingState.setValue(null);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBitmapToGalleryTask(this.context, this.bitmap, this.callback, null, 0));
                return unit;
            default:
                pendingState.setValue(null);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBitmapToGalleryTask(this.context, this.bitmap, this.callback, null, 1));
                return unit;
        }
    }
}
