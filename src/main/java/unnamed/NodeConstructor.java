package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A ComposeUiNode constructor as layout emission code declares it (see ComposeNodeFns). */
public interface NodeConstructor extends Function0<Object>, Function2<Object, Object, Object> {
}
