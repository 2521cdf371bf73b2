package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content lambdas, by kind: 7 is the body of the update dialog. */
public final class sg implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public sg(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 7:
                RootDialogsKt.UpdateNotes((UpdateDownloadState) this.first, (UpdateInfo) this.second, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
