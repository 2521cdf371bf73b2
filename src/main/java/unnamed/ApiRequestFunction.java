/*
 * Captures a screen's arguments as a Compose content lambda, and each invocation renders
 * WhitePoints.render with them again. All fields are final and set once, so every invocation
 * renders with the same client, mode, items, amount, count and four callbacks.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApiRequestFunction implements Function2 {
    public final Pan3ApiClient apiClient;
    public final ScreenMode provider;
    public final List items;
    public final double amount;
    public final int count;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;

    public ApiRequestFunction(Pan3ApiClient apiClient, ScreenMode provider, List items, double amount, int count, Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth, int changed) {
        this.apiClient = apiClient;
        this.provider = provider;
        this.items = items;
        this.amount = amount;
        this.count = count;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be the Composer. The second argument is not read.
        Composer composer = (Composer) p1;
        // The flags handed to render come from the constant 196609 passed through
        // ComposeUtils.interleaveBits, not from any stored value.
        int interleaveBits = ComposeUtils.interleaveBits(196609);
        WhitePoints.render(this.apiClient, this.provider, this.items, this.amount, this.count, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
