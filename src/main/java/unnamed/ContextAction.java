package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The voice card's "充值10元" (kind 7): Alipay pays from an Activity, so the context is resolved to
 * its Activity and handed to the first action (the top-up); with none, the second action gets the text.
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final String text;
    public final Function1 firstAction;
    public final Function1 secondAction;

    public ContextAction(Context context, String text, Function1 firstAction, Function1 secondAction, int kind) {
        this.context = context;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public Object invoke() {
        Context current = this.context;
        while (!(current instanceof Activity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            this.firstAction.invoke(current);
        } else {
            this.secondAction.invoke(this.text);
        }
        return Unit.INSTANCE;
    }
}
