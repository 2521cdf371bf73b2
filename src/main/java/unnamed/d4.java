package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** ClimateScheduleScreen's saveable-state initialisers: the page starts on Control (23), the selected function on the air conditioning (24). */
public final class d4 implements ix0 {
    public final int kind;

    public d4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return SnapshotStateKt.mutableStateOf(this.kind == 23 ? PanelMode.Control : SwitchMode.On, SnapshotStateKt.structuralEqualityPolicy());
    }
}
