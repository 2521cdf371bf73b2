package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The account page's constant composable contents: the back button's arrow. */
public final class AccountSingletons {
    public static final ComposableLambdaImpl iconContent = new ComposableLambdaImpl(-1290163316, false, AccountButtons.backArrow);

    private AccountSingletons() {
    }
}
