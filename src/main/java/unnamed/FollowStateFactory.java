package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** Initial state of the follow prompt: shown until the account is marked as followed. */
public final class FollowStateFactory implements Function0 {
    public final SharedPreferences prefs;

    public FollowStateFactory(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(!prefs.getBoolean("official_account_followed", false), SnapshotStateKt.structuralEqualityPolicy());
    }
}
