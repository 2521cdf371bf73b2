/*
 * Static forwarders to Compose effect functions, the activity-result launcher, an icon and a regex
 * search. Each effect wrapper hands its keys and block to EffectsKt with a changed mask of 0, so
 * the runtime compares the keys itself on every composition.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.MatchResult;
import java.util.regex.Matcher;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.MyLocationKt;
import androidx.compose.material.icons.Icons;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The effect functions of the runtime (LaunchedEffect, DisposableEffect) and the activity-result launcher. */
public final class v22 {
    private v22() {
    }

    /** The start-address icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector U() {
        return androidx.compose.material.icons.filled.TripOriginKt.getTripOrigin(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The next match of the matcher's pattern in input from the given index (Regex.find). */
    public static MatchResult R(Matcher matcher, int from, String input) {
        // A Regex is built from the pattern's source text on each call; find returns the first
        // match starting at or after from, or null when there is none.
        return new Regex(matcher.pattern().pattern()).find(input, from);
    }

    public static void y(Object key, Function1 effect, Composer composer) {
        // The effect runs when the call enters composition, and runs again after the previous
        // onDispose whenever key changes.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * Unlike E, F and G, D takes the composer first and the key last.
     */
    public static void D(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void E(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void F(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void G(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** The scope that rememberCoroutineScope keeps (j73.j remembers it). */
    public static CoroutineScope Q(Composer composer) {
        // Each call makes a new scope on the composer's coroutine context, since the empty context
        // adds nothing of its own.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static ManagedActivityResultLauncher b0(ActivityResultContract contract, Function1 onResult, Composer composer) {
        // The launcher is remembered across recompositions and delivers the contract's parsed
        // output to onResult.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
