package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.LocationOnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dream.pan3car.AirConditionerScheduleJobDTO;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.VehicleInfoDTO;

import java.io.File;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import java.util.regex.Matcher;

import kotlinx.serialization.KSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ClimateScheduleUi {
    // The runtime's effects, the launcher and an icon as the shrunk code calls them. Their inlined library bodies are
    // in ClimateScheduleUiLibrary, which stays out; the climate sheet itself is in ClimateScheduleSheet.
    public static void rememberWithKeys(Object[] keys, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    public static void rememberTwoKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void rememberEffectOneKey(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void rememberEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void rememberEffectKeys(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** SideEffect (the body checked the pushed change's arguments). */
    public static void reportMissingArguments(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** The scope rememberCoroutineScope remembers, on the composition's context. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static ManagedActivityResultLauncher rememberActivityLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    public static ImageVector getLocationOnIcon() {
        return LocationOnKt.getLocationOn(Icons.Rounded.INSTANCE);
    }
    /**
     * Bit 8 of i1 forces enabled to true. When loading, the spinner replaces the text.
     */
    public static final void ToggleActionButton(int i, int i1, long color, Composer composer, ix0 onClick, Modifier modifier, String text, boolean loading, boolean enabled) {
        onClick.getClass();
        composer = composer.startRestartGroup(1713436717);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(text) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(color) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(loading) ? 256 : 128;
        }
        int i4 = i1 & 8;
        if (i4 != 0) {
            changed |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changed |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            changed |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x12493 & changed) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                enabled = true;
            }
            // Alpha is 0.68 whenever loading, whatever enabled says. Otherwise it is 1.0 when
            // enabled and 0.45 when disabled. The height is fixed at 54.
            Modifier base = androidx.compose.foundation.a.b(oq2.o(x04.I(ay3.t(androidx.compose.foundation.layout.d.f(modifier,
                    54.0F), loading ? 0.68F : enabled ? 1.0F : 0.45F), 12.0F, xq2.a(18.0F), fy.b(0.22F, color), fy.b(0.22F, color), 4),
                    xq2.a(18.0F)), color, oj2.a);
            // Clicks are accepted only when enabled and not loading, so a loading button never
            // fires onClick twice.
            boolean z2 = enabled && !loading;
            Object o = composer.rememberedValue();
            Modifier clickable = androidx.compose.foundation.a.d(base, (MutableInteractionSource) (o == j10.a ? z32.h(composer) : o), null, z2, fq2.a(0),
                    onClick, 8);
            at1 measurePolicy = yo.d(vh2.f, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
            Modifier content = d24.s0(composer, clickable);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, ctx);
            ad setCompositeKeyHash = f10.f;
            if (composer.getInserting() || !xa1.h(composer.rememberedValue(), compositeKeyHash)) {
                z32.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, content);
            if (loading) {
                composer.startReplaceGroup(852258946);
                ey3.g(androidx.compose.foundation.layout.d.m(gv1.a, 22.0F), fy.c, 2.3F, composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(852384837);
                oa3.b(text, null, fy.c, px3.z(16), kw0.h, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                        changed & 0xe | 0x30d80, 3072, 122834);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bg(text, color, loading, enabled, modifier, onClick, i, i1));
        }
    }

    /**
     * Scans sg2.f from the start. The first entry whose name() matches str through xa1.h wins, and
     * no match returns fallback.
     */
    public static final RangeConfig findByName(String str, RangeConfig fallback) {
        EnumEntries f = RangeConfig.getEntries();
        f.getClass();
        Iterator h = f.iterator();
        Object o;
        do {
            if (!h.hasNext()) {
                o = null;
                break;
            }
            o = h.next();
        } while (!xa1.h(((RangeConfig) o).name(), str));
        RangeConfig found = (RangeConfig) o;
        if (found == null) {
            return fallback;
        }
        return found;
    }

    /**
     * Turns a mode label into a temperature. Two exact labels give 17 and 31. Any other text goes
     * through u43.n0, and a null result there gives 26. Matching is exact, with no trimming or
     * case folding. All three results fall inside the 17 to 32 range that TargetTemperatureControl
     * offers, and 26 is the same fallback ScheduleEditor uses.
     */
    public static final int parseModeTemperature(String s1) {
        s1.getClass();
        if (s1.equals("\u901f\u51b7")) {
            return 17;
        }
        if (s1.equals("\u901f\u70ed")) {
            return 31;
        }
        Integer integer = u43.n0(s1);
        if (integer != null) {
            return integer;
        }
        return 26;
    }
}
