package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the name the digital-key page's content returns. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
