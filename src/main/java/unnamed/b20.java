package unnamed;

import kotlin.jvm.functions.Function0;

/** The node constructor's type (ComposeUiNode.Constructor) under its shrunk name, as f10 hands it out. */
public interface b20 extends Function0 {
}
