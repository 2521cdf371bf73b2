package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dream.pan3car.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/**
 * Kind 0 is the activity's content inside the theme: the disclaimer until it is accepted, then the
 * app. Kind 1 is the disclaimer's decline action, which closes the app.
 */
public final class ActivityContentLambda implements Function2, ix0, FunctionBase {
    public final MainActivity activity;
    public final MutableState acceptedState;
    public final int kind;

    public ActivityContentLambda(MainActivity activity, MutableState acceptedState, int kind) {
        this.activity = activity;
        this.acceptedState = acceptedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (((Boolean) this.acceptedState.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1416402213);
            VehicleControlKt.VehicleControlScreen(0, composer);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1416276734);
        // Accepting is stored before the state flips (TaskRunner case 13).
        boolean changed = composer.changedInstance(this.activity) | composer.changed(this.acceptedState);
        Object onAccept = composer.rememberedValue();
        if (changed || onAccept == Composer.Companion.getEmpty()) {
            onAccept = new TaskRunner(13, this.activity, this.acceptedState);
            composer.updateRememberedValue(onAccept);
        }
        Object onDecline = composer.rememberedValue();
        if (changed || onDecline == Composer.Companion.getEmpty()) {
            onDecline = new ActivityContentLambda(this.activity, this.acceptedState, 1);
            composer.updateRememberedValue(onDecline);
        }
        VehicleControlKt.showDisclaimerDialog((ix0) onAccept, (ix0) onDecline, composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** Kotlin's casts check a lambda's arity: the content takes (composer, changed), the decline action nothing. */
    @Override
    public final int getArity() {
        return this.kind == 0 ? 2 : 0;
    }

    @Override
    public final Object a() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
