/*
 * The indicator slot of a pull-to-refresh box. Invoked inside a BoxScope, it draws
 * AppHelpers.pullRefreshIndicator aligned to the box's top centre. The indicator gets the
 * refreshing flag and state given to the constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The indicator of toggleSection's pull-to-refresh box (kind 2): the app's refresh badge at the top centre. */
public final class PageState implements Function3 {
    public final PullToRefreshState state;
    public final boolean refreshing;

    public PageState(int kind, PullToRefreshState state, boolean refreshing) {
        this.state = state;
        this.refreshing = refreshing;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope must be a BoxScope and composer a Composer, or the casts throw. The incoming
        // changed value is not read; 0 is passed instead.
        AppHelpers.pullRefreshIndicator(refreshing, state, ((BoxScope) scope).align(Modifier.Companion, Alignment.Companion.getTopCenter()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
