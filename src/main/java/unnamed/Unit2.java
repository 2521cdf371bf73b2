package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the name the charging card returns it by. */
public final class Unit2 {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Unit2() {
    }
}
