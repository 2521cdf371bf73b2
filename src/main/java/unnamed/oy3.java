package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable lambdas of the root without captures, under their shrunk names. */
public final class oy3 {
    private oy3() {
    }

    public static final Function3 a = RootNoticesKt.getDeclineLabel();
}
