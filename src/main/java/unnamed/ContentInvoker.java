package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the given content as it is (the glass card's content under its content colour). */
public final class ContentInvoker implements Function2 {
    public final ComposableLambda content;

    public ContentInvoker(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            content.invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
