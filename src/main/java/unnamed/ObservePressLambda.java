package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keyboard and press callbacks selected by kind. */
public final class ObservePressLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObservePressLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 16: {
                // "Next" on the account field moves to the password field, unless a login runs.
                FocusRequester passwordField = (FocusRequester) this.first;
                MutableState loading = (MutableState) this.second;
                if (!((Boolean) loading.getValue()).booleanValue()) {
                    passwordField.requestFocus();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The address privacy pill's layer: its animated alpha.
                State alpha = (State) this.first;
                ((GraphicsLayerScope) obj).setAlpha(((Number) alpha.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
