package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Initial values of remembered state; kind 25 is launchStatusEffect's "already asked" flag, false. */
public final class ProviderLambda implements Function0 {
    public ProviderLambda(int kind) {
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
