package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remote camera frame's press handlers (RemoteCameraContent): each hands the frame to the state that shows it,
 * kind 0 (long press) to the image action sheet, kind 1 (tap) to the full-screen viewer.
 */
public final class PreviewLambda implements Function0 {
    public final Bitmap frame;
    public final MutableState target;
    public final int kind;

    public PreviewLambda(Bitmap frame, MutableState target, int kind) {
        this.frame = frame;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.setValue(frame);
        return Unit.INSTANCE;
    }
}
