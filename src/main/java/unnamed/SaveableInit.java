package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** The saveable "permission already requested" flag of the cockpit map, false at first. */
public final class SaveableInit implements ContentProvider {
    /** The int is the shrunk class's tag. */
    public SaveableInit(int tag) {
    }

    @Override
    public Object provide() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
