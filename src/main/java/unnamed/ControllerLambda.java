/*
 * Arity-2 Compose lambda that captures a screen's controller inputs. Each time Compose calls it
 * with a Composer, it passes them all to ControllerContent.render. Its fields are final, so every
 * call renders from the same captured references.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControllerLambda extends TaggedSerializable implements Function2 {
    public final ControllerScope scope;
    public final Modifier3 listState;
    public final ListDataSource dataSource;
    public final ScreenNavigator navigator;
    public final PagerHolder pager;
    public final FeedRepository feedRepository;
    public final ClockSource clock;
    public final boolean autoPlay;
    public final Function1 callback;

    public ControllerLambda(ControllerScope scope, Modifier3 listState, ListDataSource dataSource, ScreenNavigator navigator, PagerHolder pager, FeedRepository feedRepository, ClockSource clock, boolean autoPlay, Function1 callback, int id) {
        // 2 is the arity handed to TaggedSerializable, matching Function2.
        super(2);
        this.scope = scope;
        this.listState = listState;
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.pager = pager;
        this.feedRepository = feedRepository;
        this.clock = clock;
        this.autoPlay = autoPlay;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The flags come from a fixed constant run through ComposeUtils.interleaveBits, not from
        // the caller's changed value, so every render gets the same flags.
        int flags = ComposeUtils.interleaveBits(1769473);
        ControllerContent.render(this.scope, this.listState, this.dataSource, this.navigator, this.pager, this.feedRepository, this.clock, this.autoPlay, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
