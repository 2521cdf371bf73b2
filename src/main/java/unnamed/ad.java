package unnamed;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter as layout emission code declares it (see ComposeNodeFns). */
public interface ad extends Function2<Object, Object, Object> {
}
