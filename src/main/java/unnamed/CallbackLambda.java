package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The remote camera's full-screen frame (ComposeLambda2 scene 13), kind 11: a long press closes the viewer and opens
 * the frame's image actions.
 */
public final class CallbackLambda implements ContentProvider {
    public final Object bitmap;
    public final Object fullscreen;
    public final Object actionState;
    public final int kind;

    public CallbackLambda(Object bitmap, Object fullscreen, Object actionState, int kind) {
        this.bitmap = bitmap;
        this.fullscreen = fullscreen;
        this.actionState = actionState;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        ((MutableState) fullscreen).setValue(null);
        ((MutableState) actionState).setValue((Bitmap) bitmap);
        return Unit.INSTANCE;
    }
}

/** Kind 12: the full-screen frame's own tap, which does nothing (so that it does not reach the backdrop's dismiss). */
final class SimpleLambda implements ContentProvider {
    final int kind;

    SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object provide() {
        return Unit.INSTANCE;
    }
}
