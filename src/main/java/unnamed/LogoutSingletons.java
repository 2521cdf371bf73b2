package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The account card's constant composable contents: the logout button's label. */
public final class LogoutSingletons {
    public static final ComposableLambdaImpl buttonContent = new ComposableLambdaImpl(1466379213, false, AccountButtons.logoutLabel);

    private LogoutSingletons() {
    }
}
