package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Composable lambdas that capture nothing, kept once. */
public final class FaqSource {
    /** The login pet: looking away while the password is shown (PageSectionLambda's default branch). */
    public static final ComposableLambdaImpl PET_CONTENT = new ComposableLambdaImpl(-1591617420, false, new PageSectionLambda(12));

    private FaqSource() {
    }
}
