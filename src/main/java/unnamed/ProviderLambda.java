package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial values of remembered state: kind 25 is launchStatusEffect's "already asked" flag and kind 3
 * the home settings' dialog flag, both false; kind 4 its payment notice, none (null).
 */
public final class ProviderLambda implements Function0 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(kind == 4 ? null : Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
