package unnamed;

import kotlin.jvm.functions.Function0;

/** The ComposeUiNode constructor as layout emission code declares it (see ComposeNodeFns). */
public interface b20 extends Function0<Object> {
}
