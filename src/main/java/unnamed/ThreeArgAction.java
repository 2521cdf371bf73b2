package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable content with a scope: (scope, composer, changed), as Function3. */
public interface ThreeArgAction extends Function3<Object, Object, Object, Object> {
}
