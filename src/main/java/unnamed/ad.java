package unnamed;

import kotlin.jvm.functions.Function2;

/** The node setters' type (ComposeUiNode.SetModifier and the like) under its shrunk name, as f10 hands them out. */
public interface ad extends Function2 {
}
