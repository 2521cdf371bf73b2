package unnamed;

/** ComposeUiNode.Companion's constructor and setters (the names of ComposeNodeFns) under the name layout emission code reads them by. */
public final class UiNodeCompanion extends ComposeNodeFns {
    private UiNodeCompanion() {
    }
}
