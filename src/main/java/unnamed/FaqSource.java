package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Composable lambdas that capture nothing, kept once. */
public final class FaqSource {
    /** The login pet: looking away while the password is shown (PageSectionLambda's default branch). */
    public static final ComposableLambdaImpl PET_CONTENT = new ComposableLambdaImpl(-1591617420, false, new PageSectionLambda(12));

    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    private FaqSource() {
    }
}
