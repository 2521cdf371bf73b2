/*
 * Builds the climate control and air-conditioner schedule screens as composable functions that
 * draw through a Composer. AirConditionerPanel forwards to AirConditionerContent. That function
 * remembers an AirConditionerScheduleStore per client, the panel mode, the switch flags, the
 * pending confirm and delete requests and a coroutine scope, then passes them all to one composed
 * body and to two dialogs. A climate command goes through confirmOrDispatch, which either queues a
 * ConfirmRequest or calls dispatchScheduleCommand directly; that function marks the command as in
 * flight in a shared Pair state and launches the work on the remembered scope. ScheduleEditor
 * seeds its editing state from a job DTO or from the clock, and ScheduleSection lists the store's
 * jobs with loading, error, empty and full states. The composables share one shape: build a
 * changed mask, skip when nothing changed, otherwise emit nodes, and register a lambda that
 * recomposes with the same arguments.
 */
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
import androidx.compose.ui.Alignment;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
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
import kotlin.collections.SetsKt;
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
import com.dream.pan3car.Pan3Repository;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.r10;
import androidx.compose.runtime.dj2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Has only static members and no fields, so it is never instantiated and serves as a holder for
 * the composables and helpers below.
 */
public abstract class ClimateScheduleUi {
    // The runtime's effects, the launcher and an icon as the shrunk code calls them. Their inlined library bodies are
    // in ClimateScheduleUiLibrary, which stays out.
    public static void rememberWithKeys(Object[] keys, Function1 effect, Composer composer) {
        // Each wrapper passes 0 as the changed mask, so the runtime gets no cached argument flags
        // and relies on the keys alone.
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    public static void rememberTwoKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /**
     * Its parameter order (composer, block, key) differs from the other wrappers, and
     * AirConditionerContent calls it in exactly that order for its two keyed effects.
     */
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

    /**
     * Passes 0 as the changed mask, like the effect wrappers, so the contract and callback are
     * compared as fresh arguments on each call.
     */
    public static ManagedActivityResultLauncher rememberActivityLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    public static ImageVector getLocationOnIcon() {
        return LocationOnKt.getLocationOn(Icons.Rounded.INSTANCE);
    }
    /**
     * Draws one full-width action button that shows either a progress indicator or its text. i is
     * the caller's changed mask and i1 the default mask; bit 8 of i1 means enabled was omitted and
     * becomes true. ScheduleEditor relies on that default.
     */
    public static final void ToggleActionButton(int i, int i1, long color, Composer composer, ix0 onClick, Modifier modifier, String text, boolean loading, boolean enabled) {
        // Fails fast with NullPointerException on a null onClick, before any group is opened, so
        // the composer's group stack is never left half open.
        onClick.getClass();
        composer = composer.startRestartGroup(1713436717);
        int changed;
        // Each parameter owns three bits of the changed mask, starting at bit 1: 4 (shifted) means
        // changed and 2 means unchanged. Text sits at shift 0, color at 3, loading at 6, enabled
        // at 9, modifier at 12 and onClick at 15. A slot the caller already filled is kept as is.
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
        // When enabled is defaulted its slot is marked 0xc00, as static, so its value is never
        // compared.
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
        // 0x12493 selects bit 0 and the low flag bit of each of the six slots, and 74898 is
        // 0x12492: every slot unchanged and bit 0 clear. Only then, and only if the composer
        // permits skipping, is the previous output reused.
        if ((0x12493 & changed) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied after the skip test, so a skipped call never needs it.
            if (i4 != 0) {
                enabled = true;
            }
            // The factor passed alongside the 54.0 value is picked in this order: loading gives
            // 0.68, otherwise enabled gives 1.0 and disabled gives 0.45. Loading takes priority,
            // so a button that is both loading and disabled still gets 0.68. The color is passed
            // twice with 0.22 and once plain.
            Modifier base = androidx.compose.foundation.a.b(oq2.o(x04.I(ay3.t(androidx.compose.foundation.layout.d.f(modifier,
                    54.0F), loading ? 0.68F : enabled ? 1.0F : 0.45F), 12.0F, xq2.a(18.0F), fy.b(0.22F, color), fy.b(0.22F, color), 4),
                    xq2.a(18.0F)), color, oj2.a);
            // The button takes clicks only when enabled and not loading. While the spinner shows,
            // a second tap cannot fire onClick again.
            boolean z2 = enabled && !loading;
            // The slot value is reused unless it is the j10.a marker, so one interaction source
            // lives across recompositions.
            Object o = composer.rememberedValue();
            Modifier clickable = androidx.compose.foundation.a.d(base, (MutableInteractionSource) (o == j10.a ? z32.h(composer) : o), null, z2, fq2.a(0),
                    onClick, 8);
            at1 measurePolicy = yo.d(vh2.f, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
            Modifier content = d24.s0(composer, clickable);
            g10.m0.getClass();
            b20 applier = f10.b;
            // Opens a reusable layout node, creating it on first insertion or reusing the existing
            // one, and then writes the measure policy, composition locals, key hash and modifier
            // into it in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, ctx);
            ad setCompositeKeyHash = f10.f;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant update on every recomposition.
            if (composer.getInserting() || !xa1.h(composer.rememberedValue(), compositeKeyHash)) {
                z32.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, content);
            // The two branches use distinct replace-group keys, so switching between spinner and
            // text replaces that subtree instead of mismatching slots.
            if (loading) {
                composer.startReplaceGroup(852258946);
                ey3.g(androidx.compose.foundation.layout.d.m(gv1.a, 22.0F), fy.c, 2.3F, composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(852384837);
                // changed & 0xe forwards the text's own changed bits into the text call's first
                // slot, so an unchanged label lets the inner call skip too.
                oa3.b(text, null, fy.c, px3.z(16), kw0.h, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                        changed & 0xe | 0x30d80, 3072, 122834);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        // endRestartGroup returns null when nothing read state in this scope. Otherwise the lambda
        // re-invokes the function with the captured arguments and the original masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleActionButtonRecompose(text, color, loading, enabled, modifier, onClick, i, i1));
        }
    }

    /**
     * Scans RangeConfig entries in declaration order and returns the first one whose name() xa1.h
     * accepts against str. If no entry matches, or the entries are empty, fallback is returned
     * unchanged, so the result is null only when fallback is null.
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
     * Maps a mode label to a starting temperature. Two fixed preset labels give 17 and 31, both
     * inside the 17..32 range used by TargetTemperatureControl's slider. Any other string goes to
     * u43.n0, and a null Integer from it falls back to 26.
     */
    public static final int parseModeTemperature(String s1) {
        // Throws NullPointerException for a null label instead of falling through to the default
        // 26.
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

    /**
     * Draws a bordered, clickable row with an optional leading icon and a label, used for retry,
     * add and refresh actions.
     */
    public static final void ActionRow(String s1, ImageVector b, ix0 ix1, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(-1469221477);
        int i1;
        // Three slots: label at shift 0, icon at 3, handler at 6. The skip test 0x93 == 146
        // requires all three unchanged with bit 0 clear.
        if ((i & 6) == 0) {
            i1 = (composer.g(s1) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.g(b) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.i(ix1) ? 256 : 128;
        }
        if ((i1 & 0x93) == 146 && composer.E()) {
            composer.T();
        } else {
            gv1 a1 = gv1.a;
            // The row is laid out with the values 1.0, 46.0 and a 16.0 shape. The same 16.0 shape
            // is reused for the border drawn at 244, so both follow one outline.
            Modifier jv = oq2.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(a1, 1.0F),
                    46.0F), xq2.a(16.0F));
            ProvidableCompositionLocal local = ly.a;
            Modifier jv2 = androidx.compose.foundation.a.e(ws1.e(jv, 1.0F, fy.b(0.28F, ky.getA((ColorScheme) composer.l(local))), xq2.a(16.0F)),
                    false, null, null, ix1, 7);
            kn l = vh2.l;
            fr2 fr = er2.a(qj.d, l, composer, 54);
            int i2 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.O || !xa1.h(composer.O(), i2)) {
                z32.t(i2, composer, i2, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            // A null icon opens an empty group instead of drawing nothing ungrouped, so the slot
            // layout stays stable when the icon later appears or disappears.
            if (b == null) {
                composer.Z(-1041425901);
                composer.r(false);
            } else {
                composer.Z(-1041425900);
                // The icon and the label both take their color from ky.getA on the current color
                // scheme, so the two always match.
                j14.F(3120, 0, ky.getA((ColorScheme) composer.l(local)), composer, b, androidx.compose.foundation.layout.d.m(a1, 17.0F), null);
                f11.d(composer, androidx.compose.foundation.layout.d.q(a1, 7.0F));
                composer.r(false);
            }
            // 0xe & i1 passes the label's changed bits through, and 0x30c00 marks the other fixed
            // arguments as static for the text call.
            oa3.b(s1, null, ky.getA((ColorScheme) composer.l(local)), px3.z(14), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    0xe & i1 | 0x30c00, 0, 131026);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new vw(s1, b, ix1, i, 0);
        }
    }

    /**
     * Holds all state for the climate panel. It remembers the schedule store, the panel mode, the
     * switch flags, the in-flight marker and the dialog requests, runs two effects, and draws the
     * body plus a confirmation dialog and a delete dialog. dto may be null; every read of it is
     * guarded.
     */
    public static final void AirConditionerContent(Pan3ApiClient client, Pan3Repository repository, VehicleInfoDTO dto, boolean z, ix0 ix1, kx0 kx, kx0 kx1, kx0 kx2, kx0 kx3, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        SnapshotMutationPolicy w = w04.F;
        // The client and the five handlers are checked for null up front. repository and dto are
        // not checked here; dto is guarded at each use.
        client.getClass();
        ix1.getClass();
        kx.getClass();
        kx1.getClass();
        kx2.getClass();
        kx3.getClass();
        composer.b0(-291929341);
        int i1;
        // Bit 8 of the incoming mask selects instance comparison (i) over the g comparison for the
        // client's slot.
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? composer.g(client) : composer.i(client)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.g(repository) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.g(dto) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.h(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.i(ix1) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.i(kx) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= composer.i(kx1) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i1 |= composer.i(kx2) ? 8388608 : 4194304;
        }
        // kx3 is the ninth slot, at shift 24, and its flag is folded in only when the caller left
        // that slot empty.
        int i2 = (i & 0x6000000) == 0 ? i1 | (composer.i(kx3) ? 67108864 : 33554432) : i1;
        // 0x2492493 tests the low flag bit of all nine slots plus bit 0, and 38347922 is
        // 0x2492492, meaning all nine unchanged.
        if ((i2 & 0x2492493) == 38347922 && composer.E()) {
            composer.T();
        } else {
            Object o = composer.O();
            Object empty = j10.a;
            // The coroutine scope is created once, when the slot holds j10.a, and reused
            // afterwards. Every launch from this panel, including dispatchScheduleCommand's,
            // therefore shares one scope for as long as the composition keeps it.
            CoroutineScope scope = d20.a(o == empty ? j73.j(rememberCoroutineScope(composer), composer) : o);
            // i4 is 1 when the client's slot reads changed (4), or when bit 8 is set and g reports
            // a change. A new client therefore gets a new AirConditionerScheduleStore, while an
            // unchanged client keeps the remembered one and its loaded jobs.
            int i4 = (i2 & 0xe) != 4 && ((i2 & 8) == 0 || !composer.g(client)) ? 0 : 1;
            Object o1 = composer.O();
            if (i4 != 0 || o1 == empty) {
                o1 = new AirConditionerScheduleStore(client);
                composer.i0(o1);
            }
            AirConditionerScheduleStore store = (AirConditionerScheduleStore) o1;
            Object[] os = new Object[0];
            Object o2 = composer.O();
            if (o2 == empty) {
                o2 = new d4(23);
                composer.i0(o2);
            }
            // bx2 has no keys (an empty array), so the value made by d4(23) survives
            // recompositions. It is read as a PanelMode at 442 and 455.
            MutableState bx2 = (MutableState) oq2.I(os, null, (ix0) o2, composer, 0, 6);
            Object[] os1 = new Object[0];
            Object o3 = composer.O();
            if (o3 == empty) {
                o3 = new d4(24);
                composer.i0(o3);
            }
            // bx3 uses the same keyless pattern with d4(24); dispatchScheduleCommand reads it as
            // the Pair in-flight marker.
            MutableState bx3 = (MutableState) oq2.I(os1, null, (ix0) o3, composer, 0, 6);
            Object o4 = composer.O();
            if (o4 == empty) {
                // bx4 starts as null and is only created on first composition.
                o4 = su2.t(null, w);
                composer.i0(o4);
            }
            MutableState bx4 = (MutableState) o4;
            Object[] os2 = new Object[0];
            int i5 = i2 & 0x70;
            // i5 isolates the repository's slot, and the value 32 means changed. Both int states
            // are rebuilt through CarActionSupplier with tags 1 and 2 whenever the repository
            // changes.
            int i6 = i5 == 32 ? 1 : 0;
            Object o5 = composer.O();
            if (i6 != 0 || o5 == empty) {
                o5 = new CarActionSupplier(repository, 1);
                composer.i0(o5);
            }
            MutableIntState i7 = (MutableIntState) oq2.I(os2, null, (ix0) o5, composer, 0, 6);
            Object[] os3 = new Object[0];
            int i8 = i5 == 32 ? 1 : 0;
            Object o6 = composer.O();
            if (i8 != 0 || o6 == empty) {
                o6 = new CarActionSupplier(repository, 2);
                composer.i0(o6);
            }
            MutableIntState i9 = (MutableIntState) oq2.I(os3, null, (ix0) o6, composer, 0, 6);
            // The state is keyed on the reported AC status, so a new status from the vehicle
            // resets the local flag. For example, 1 gives true, while 0, null or a null dto give
            // false.
            boolean g = composer.g(dto != null ? dto.getAcStatus() : null);
            Object o7 = composer.O();
            if (g || o7 == empty) {
                Integer acStatus;
                boolean z1;
                if (dto != null && (acStatus = dto.getAcStatus()) != null && acStatus.intValue() == 1) {
                    z1 = true;
                } else {
                    z1 = false;
                }
                o7 = su2.t(z1, w);
                composer.i0(o7);
            }
            MutableState bx5 = (MutableState) o7;
            // Keyed on the defrost status. null maps to Unknown, 1 to Active and any other value
            // to Inactive. Only Active yields true, so Unknown and Inactive both show as off.
            boolean g1 = composer.g(dto != null ? dto.getDefrostStatus() : null);
            Object o8 = composer.O();
            if (g1 || o8 == empty) {
                Integer defrostStatus;
                if (dto != null) {
                    defrostStatus = dto.getDefrostStatus();
                } else {
                    defrostStatus = null;
                }
                DefrostState active = DefrostState.Active;
                o8 = su2.t((defrostStatus == null ? DefrostState.Unknown : defrostStatus.intValue() == 1 ? active : DefrostState.Inactive)
                        == active, w);
                composer.i0(o8);
            }
            MutableState bx6 = (MutableState) o8;
            // Three keyless states start at null. They are handed to the body lambda and two of
            // them back the dialogs: bx8 holds the ConfirmRequest and bx9 the job awaiting
            // deletion.
            Object o9 = composer.O();
            if (o9 == empty) {
                o9 = su2.t(null, w);
                composer.i0(o9);
            }
            MutableState bx7 = (MutableState) o9;
            Object o10 = composer.O();
            if (o10 == empty) {
                o10 = su2.t(null, w);
                composer.i0(o10);
            }
            MutableState bx8 = (MutableState) o10;
            Object o11 = composer.O();
            if (o11 == empty) {
                o11 = su2.t(null, w);
                composer.i0(o11);
            }
            MutableState bx9 = (MutableState) o11;
            // Two keyless flags start at false. bx11 later serves as the delete dialog's busy flag
            // and gates its buttons.
            Object o13 = composer.O();
            if (o13 == empty) {
                o13 = su2.t(Boolean.FALSE, w);
                composer.i0(o13);
            }
            MutableState bx10 = (MutableState) o13;
            Object o14 = composer.O();
            if (o14 == empty) {
                o14 = su2.t(Boolean.FALSE, w);
                composer.i0(o14);
            }
            MutableState bx11 = (MutableState) o14;
            boolean o15 = hp1.o(composer);
            boolean i10 = composer.i(store);
            // i11 isolates kx1's slot, and 1048576 means changed. It is one of the keys for the
            // effect blocks below, so a new kx1 rebuilds them.
            int i11 = i2 & 0x380000;
            boolean z1 = i10 | i11 == 1048576;
            Object o16 = composer.O();
            // The first effect block is rebuilt when the store instance or kx1 changes. Because
            // the effect is keyed on the store, it restarts only when a new store replaces the old
            // one.
            if (z1 || o16 == empty) {
                o16 = new s(store, kx1, null, 12);
                composer.i0(o16);
            }
            rememberEffectOneKey(composer, (mx0) o16, store);
            PanelMode value = (PanelMode) bx2.getValue();
            // The second block captures the store, kx1 and the mode state. Its effect is keyed on
            // the current PanelMode value, so it restarts on each mode change.
            boolean z2 = composer.g(bx2) | composer.i(store) | i11 == 1048576;
            Object o17 = composer.O();
            MutableState bx12;
            if (!z2 && o17 != empty) {
                bx12 = bx2;
            } else {
                AirConditionerScheduleStore store1;
                // store is reassigned from the same object here. bx12 takes the mode state on both
                // branches, so later code can read it either way.
                o17 = new k6(store1 = store, kx1, bx12 = bx2, null, 8);
                store = store1;
                composer.i0(o17);
            }
            rememberEffectOneKey(composer, (mx0) o17, value);
            // z4 is true in any mode other than Control. ky3.a receives that flag together with an
            // action bound to the mode state.
            boolean z4 = (PanelMode) bx12.getValue() != PanelMode.Control;
            boolean g2 = composer.g(bx12);
            Object o18 = composer.O();
            if (g2 || o18 == empty) {
                o18 = new StateResetAction(bx12, 11);
                composer.i0(o18);
            }
            ky3.a(z4, (ix0) o18, composer, 0, 0);
            CoroutineScope m;
            MutableState bx13;
            MutableState bx14;
            // The body takes 32.0 and true, and its content is a remembered lambda keyed
            // 0xE8D8F7B5 (decimal -388475275) that captures every state and handler above. i2 >>
            // 12 & 0xe moves ix1's bits from shift 12 into slot 0, and 0x6d80 marks the fixed
            // arguments.
            ey3.h(ix1, null, 32.0F, true,
                    ay3.U(-388475275,
                    new zw(o15, bx12, bx3, i7, i9, store, bx5, bx6, z, m = scope, client, repository, kx2, kx3, kx, ix1, kx1, bx7,
                    bx13 = bx8, bx4, bx14 = bx9, bx10), composer), composer, i2 >> 12 & 0xe | 0x6d80, 2);
            // The confirm dialog receives the pending ConfirmRequest, possibly null, and a
            // remembered StateResetAction bound to bx8.
            ConfirmRequest value1 = (ConfirmRequest) bx13.getValue();
            Object o19 = composer.O();
            if (o19 == empty) {
                o19 = new StateResetAction(bx13, 12);
                composer.i0(o19);
            }
            wh.v(value1, (ix0) o19, composer, 48);
            AirConditionerScheduleJobDTO value2 = (AirConditionerScheduleJobDTO) bx14.getValue();
            // The delete dialog is composed only while a job is set in bx9. A null value opens an
            // empty group so the slot layout stays stable.
            if (value2 == null) {
                composer.Z(451984722);
                composer.r(false);
            } else {
                composer.Z(451984723);
                // The message joins two strings that px3 derives from the job's schedule time with
                // a separator and a fixed suffix.
                String s1 = hs0.k(px3.R(value2.getScheduleTime()), " \u00b7 ", px3.L(value2.getScheduleTime()),
                        "\uff0c\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d\u3002");
                long g3 = hy.g;
                // Both dialog buttons are enabled only when no delete is running and the store has
                // no job open for editing. The busy flag is also passed as the loading state.
                boolean z5 = !(Boolean) bx11.getValue() && store.getEditingId() == null;
                boolean z6 = !(Boolean) bx11.getValue() && store.getEditingId() == null;
                boolean booleanValue = (Boolean) bx11.getValue();
                // The confirm action is rebuilt when the store, the scope, the job, kx (at
                // 0x70000, changed = 131072) or kx1 changes. It captures the busy flag and the
                // pending-job state so the delete can update both.
                boolean z7 = composer.i(store) | composer.i(m) | composer.i(value2) | (i2 & 0x70000) == 131072 | i11 == 1048576;
                Object o20 = composer.O();
                Object o21;
                MutableState bx15;
                if (!z7 && o20 != empty) {
                    o21 = o20;
                    bx15 = bx11;
                } else {
                    AirConditionerScheduleStore store1;
                    MutableState bx16;
                    o21 = new zv(store1 = store, m, bx15 = bx11, value2, kx, bx16 = bx14, kx1);
                    store = store1;
                    bx14 = bx16;
                    composer.i0(o21);
                }
                ix0 ix2 = (ix0) o21;
                boolean i12 = composer.i(store);
                Object o22 = composer.O();
                if (i12 || o22 == empty) {
                    // The second action is rebuilt only when the store changes. It captures the
                    // same busy flag and pending-job state.
                    o22 = new CallbackTask((Object) store, (Object) bx15, (Object) bx14, 0);
                    composer.i0(o22);
                }
                ix0 ix3 = (ix0) o22;
                Object o23 = composer.O();
                if (o23 == empty) {
                    o23 = new StateResetAction(bx14, 7);
                    composer.i0(o23);
                }
                // 1769862 marks the constant title, button texts and color as static in the
                // dialog's mask, so only the message, actions and flags are compared.
                wh.d("\u5220\u9664\u8fd9\u6761\u7a7a\u8c03\u9884\u7ea6\uff1f", s1, "\u5220\u9664\u9884\u7ea6", ix2, ix3,
                        "\u4fdd\u7559", (ix0) o23, g3, z5, z6, booleanValue, null, composer, 1769862, 0, 2048);
                composer.r(false);
            }
        }
        dj2 scope = composer.v();
        if (scope != null) {
            // Tag 0 makes the restart call AirConditionerContent again with the same arguments and
            // the original mask i.
            scope.d = new VehicleInfoLambda(client, repository, dto, z, ix1, kx, kx1, kx2, kx3, i, 0);
        }
    }

    /**
     * A thin outer layer around AirConditionerContent. It computes its own changed mask and skips
     * when all nine arguments are unchanged; otherwise it forwards them with that mask.
     */
    public static final void AirConditionerPanel(Pan3ApiClient client, Pan3Repository repository, VehicleInfoDTO dto, boolean z, ix0 ix1, kx0 kx, kx0 kx1, kx0 kx2, kx0 kx3, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        client.getClass();
        ix1.getClass();
        kx.getClass();
        kx1.getClass();
        kx2.getClass();
        kx3.getClass();
        composer.b0(613984846);
        int i1;
        if ((i & 6) == 0) {
            // Unlike AirConditionerContent, this always uses instance comparison for the client,
            // whatever bit 8 says.
            i1 = (composer.i(client) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.g(repository) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.g(dto) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.h(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.i(ix1) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.i(kx) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= composer.i(kx1) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i1 |= composer.i(kx2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i1 |= composer.i(kx3) ? 67108864 : 33554432;
        }
        if ((0x2492493 & i1) == 38347922 && composer.E()) {
            composer.T();
        } else {
            // i1 & 0xffffffe clears bit 0 and bits 28 to 31 before forwarding. For example,
            // 0x2492493 becomes 0x2492492, so the inner call sees the slot flags without the
            // caller's bit 0.
            AirConditionerContent(client, repository, dto, z, ix1, kx, kx1, kx2, kx3, composer, i1 & 0xffffffe);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            // Tag 1 makes the restart call AirConditionerPanel rather than the inner content.
            scope.d = new VehicleInfoLambda(client, repository, dto, z, ix1, kx, kx1, kx2, kx3, i, 1);
        }
    }

    /** AirConditionerPanel as the Vehicle tab's shell (ChargeScreenContent) calls it, with its handlers as plain functions. */
    public static void AirConditionerPanel(Pan3ApiClient client, Pan3Repository repository, VehicleInfoDTO dto, boolean z, kotlin.jvm.functions.Function0 ix1, kotlin.jvm.functions.Function1 kx, kotlin.jvm.functions.Function1 kx1, kotlin.jvm.functions.Function1 kx2, kotlin.jvm.functions.Function1 kx3, Composer composer, int i) {
        // Routes through climateCard, which casts the Function0 and Function1 handlers to ix0 and
        // kx0. Callers must therefore pass handlers that already implement those types.
        climateCard(client, repository, dto, z, ix1, kx, kx1, kx2, kx3, composer, i);
    }

    /** VehicleInfoLambda's restart, variant 0: AirConditionerContent with the handlers it captured. */
    public static void climatePanel(Pan3ApiClient client, Pan3Repository repository, VehicleInfoDTO dto, boolean z, kotlin.jvm.functions.Function0 ix1, kotlin.jvm.functions.Function1 kx, kotlin.jvm.functions.Function1 kx1, kotlin.jvm.functions.Function1 kx2, kotlin.jvm.functions.Function1 kx3, Composer composer, int i) {
        AirConditionerContent(client, repository, dto, z, (ix0) ix1, (kx0) kx, (kx0) kx1, (kx0) kx2, (kx0) kx3, composer, i);
    }

    /** VehicleInfoLambda's restart, variant 1: AirConditionerPanel with the handlers it captured. */
    public static void climateCard(Pan3ApiClient client, Pan3Repository repository, VehicleInfoDTO dto, boolean z, kotlin.jvm.functions.Function0 ix1, kotlin.jvm.functions.Function1 kx, kotlin.jvm.functions.Function1 kx1, kotlin.jvm.functions.Function1 kx2, kotlin.jvm.functions.Function1 kx3, Composer composer, int i) {
        AirConditionerPanel(client, repository, dto, z, (ix0) ix1, (kx0) kx, (kx0) kx1, (kx0) kx2, (kx0) kx3, composer, i);
    }

    /**
     * Draws the comfort control card: heading, status badge, mode selector, temperature control,
     * duration picker, the on/off buttons and the schedule summary. Fifteen parameters need two
     * changed masks: i7 holds the first ten, at shifts 0 to 27, and i8 holds the last five, at
     * shifts 0 to 12.
     */
    public static final void ClimateScheduleSection(SwitchMode mode, kx0 kx, boolean z, int i, kx0 kx1, int i1, kx0 kx2, boolean z1, Boolean b, List list, boolean z2, String s1, ix0 ix1, ix0 ix2, ix0 ix3, Composer composer0, int i2) {
        r10 composer = r10.of(composer0);
        composer.b0(-1395533589);
        // Every slot is compared on every call; the incoming i2 is only ORed into the first mask,
        // so a caller's flags cannot mark any of these arguments static.
        int i4 = i2 | (composer.e(mode.ordinal()) ? 4 : 2) | (composer.i(kx) ? 32 : 16);
        int i5 = i4 | (composer.h(z) ? 256 : 128);
        int i6 = i5 | (composer.e(i) ? 2048 : 1024);
        int i7 = i6 | (composer.i(kx1) ? 16384 : 8192) | (composer.e(i1) ? 131072 : 65536) | (composer.i(kx2) ? 1048576 : 524288)
                | (composer.h(z1) ? 8388608 : 4194304) | (composer.g(b) ? 67108864 : 33554432)
                | (composer.i(list) ? 536870912 : 268435456);
        int i8 = (composer.h(z2) ? 4 : 2) | (composer.g(s1) ? 32 : 16) | (composer.i(ix1) ? 256 : 128) | (composer.i(ix2) ? 2048 : 1024)
                | (composer.i(ix3) ? 16384 : 8192);
        // Skipping needs all ten slots of i7 and all five of i8 unchanged, with bit 0 clear.
        if ((i7 & 0x12492493) == 306783378 && (i8 & 0x2493) == 9362 && composer.E()) {
            composer.T();
        } else {
            gv1 a1 = gv1.a;
            Modifier jv = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(oq2.Q(androidx.compose.foundation.layout.d.e(a1,
                    1.0F), oq2.J(composer)), 22.0F, 0.0F, 2), 0.0F, 6.0F, 0.0F, 22.0F, 5);
            oj oj1 = new oj(20.0F);
            Alignment.Horizontal n = vh2.n;
            wy wy1 = uy.a(oj1, n, composer, 6);
            int i9 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv2 = d24.s0(composer, jv);
            g10.m0.getClass();
            b20 b1 = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(b1);
            } else {
                composer.l0();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.O || !xa1.h(composer.O(), i9)) {
                z32.t(i9, composer, i9, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv2);
            kn l = vh2.l;
            fr2 fr = er2.a(qj.a, l, composer, 48);
            int i10 = composer.P;
            CompositionLocalMap h2 = composer.n();
            Modifier jv3 = d24.s0(composer, a1);
            composer.d0();
            if (composer.O) {
                composer.m(b1);
            } else {
                composer.l0();
            }
            ha0.E(composer, e, fr);
            ha0.E(composer, d1, h2);
            if (composer.O || !xa1.h(composer.O(), i10)) {
                z32.t(i10, composer, i10, f);
            }
            ha0.E(composer, c1, jv3);
            gr2 a2 = gr2.a;
            Modifier jv4 = gr2.a(a2, a1, 1.0F);
            wy wy2 = z32.z(4.0F, n, composer, 6);
            int i11 = composer.P;
            CompositionLocalMap h3 = composer.n();
            Modifier jv5 = d24.s0(composer, jv4);
            composer.d0();
            if (composer.O) {
                composer.m(b1);
            } else {
                composer.l0();
            }
            ha0.E(composer, e, wy2);
            ha0.E(composer, d1, h3);
            if (composer.O || !xa1.h(composer.O(), i11)) {
                z32.t(i11, composer, i11, f);
            }
            ha0.E(composer, c1, jv5);
            oa3.b("\u8212\u9002\u63a7\u5236", null, 0L, px3.z(23), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131030);
            oa3.b("\u8bbe\u7f6e\u8f66\u5185\u73af\u5883\uff0c\u6307\u4ee4\u53d7\u7406\u540e\u8f66\u8f86\u4f1a\u81ea\u52a8\u540c\u6b65\u72b6\u6001\u3002",
                    null, ky.getS((ColorScheme) composer.l(ly.a)), px3.z(13), null, null, 0L, null, px3.z(18), 0, false, 0, 0, null, null,
                    composer, 3078, 6, 130034);
            composer.r(true);
            // The mode's color and label are read once and reused below for the badge, the
            // duration picker and the button text.
            long modeColor = mode.color;
            String modeLabel = mode.label;
            // i7 >> 6 & 0xe moves z's bits from shift 6 into the badge's first slot.
            StatusBadge(z, modeColor, composer, i7 >> 6 & 0xe);
            composer.r(true);
            // z4 is the inverse of the busy flag z1. While a command is in flight, the mode
            // selector and every button are disabled.
            boolean z4 = !z1;
            // Mode bits stay at slot 0, and kx's bits move from shift 3 to shift 6 (i7 << 3 &
            // 0x380), where ModeSelector expects its handler.
            ModeSelector(mode, z4, kx, composer, i7 & 0xe | i7 << 3 & 0x380);
            // i7 >> 9 & 0x7e moves the temperature from shift 9 to 0 and kx1 from shift 12 to 3,
            // matching TargetTemperatureControl's first two slots.
            TargetTemperatureControl(i, kx1, mode.color, composer, i7 >> 9 & 0x7e);
            List list1 = ky3.J(new String[]{"10", "15", "20", "25", "30"});
            // The current duration is turned into a string and matched against these five options.
            // A value outside them, such as 12, makes DurationPicker fall back to index 0.
            String s2 = String.valueOf(i1);
            long e2 = mode.color;
            int i12 = (i7 & 0x380000) == 1048576 ? 1 : 0;
            Object o = composer.O();
            if (i12 != 0 || o == j10.a) {
                // The adapter around kx2 is rebuilt only when kx2's slot (0x380000) reads changed.
                o = new fw(kx2, 0);
                composer.i0(o);
            }
            DurationPicker("\u6301\u7eed\u65f6\u95f4\uff08\u5206\u949f\uff09", list1, s2, e2, (kx0) o, composer, 3126, 0);
            // When the mode is on, two buttons share the row with weights 0.9 and 1.1; when it is
            // off, a single full-width button is shown.
            if (z) {
                composer.Z(1199517200);
                fr2 fr1 = er2.a(new oj(10.0F), vh2.k, composer, 6);
                int i14 = composer.P;
                CompositionLocalMap h4 = composer.n();
                Modifier jv6 = d24.s0(composer, a1);
                composer.d0();
                if (composer.O) {
                    composer.m(b1);
                } else {
                    composer.l0();
                }
                ha0.E(composer, e, fr1);
                ha0.E(composer, d1, h4);
                if (composer.O || !xa1.h(composer.O(), i14)) {
                    z32.t(i14, composer, i14, f);
                }
                ha0.E(composer, c1, jv6);
                String s3 = "\u5173\u95ed".concat(modeLabel);
                long g = hy.g;
                // The first button shows its spinner only while a command is in flight and b is
                // FALSE. The second, at 715, spins only when b is TRUE, so just the button
                // matching the pending command shows a spinner.
                boolean z5 = z1 && xa1.h(b, Boolean.FALSE);
                // i8 << 6 & 0x70000 moves ix2's bits from shift 9 to 15, the onClick slot of
                // ToggleActionButton. The 1.1 button does the same for ix1 from shift 6 with << 9.
                ToggleActionButton(i8 << 6 & 0x70000, 0, g, composer, ix2, gr2.a(a2, a1, 0.9F), s3, z5, z4);
                long e3 = mode.color;
                boolean z6 = z1 && xa1.h(b, Boolean.TRUE);
                ToggleActionButton(i8 << 9 & 0x70000 | 6, 0, e3, composer, ix1, gr2.a(a2, a1, 1.1F), "\u66f4\u65b0\u8bbe\u7f6e", z6, z4);
                composer.r(true);
                composer.r(false);
            } else {
                composer.Z(1200331074);
                String s3 = "\u5f00\u542f".concat(modeLabel);
                long e3 = mode.color;
                boolean z5 = z1 && xa1.h(b, Boolean.TRUE);
                // The single button uses 0x6000 to mark its modifier as static, since the width
                // modifier never changes.
                ToggleActionButton(i8 << 9 & 0x70000 | 0x6000, 0, e3, composer, ix1, androidx.compose.foundation.layout.d.e(a1, 1.0F), s3, z5,
                        z4);
                composer.r(false);
            }
            int i14 = i8 << 3;
            // The summary's mask is assembled from both masks: list from shift 27 to 0, z2 from 0
            // to 3, s1 from 3 to 6, and ix3 from 12 to 9.
            ScheduleListSummary(list, z2, s1, ix3, composer, i7 >> 27 & 0xe | i14 & 0x70 | i14 & 0x380 | i8 >> 3 & 0x1c00);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new ClimateScheduleSectionRecompose(mode, kx, z, i, kx1, i1, kx2, z1, b, list, z2, s1, ix1, ix2, ix3, i2);
        }
    }

    /**
     * Shows a label and a tappable field listing fixed string options. list.indexOf(selected)
     * picks the current entry, and onSelect receives the chosen one.
     */
    public static final void DurationPicker(String label, List list, String selected, long color, kx0 onSelect, Composer composer0, int i, int i1) {
        r10 composer = r10.of(composer0);
        // selected and onSelect are checked for null; label and list are not.
        selected.getClass();
        onSelect.getClass();
        composer.b0(901894552);
        // The label's slot is never compared here. Its unchanged bit must come from the caller's i
        // (3126 sets it), or the skip test at 752 can never pass.
        int changed = ((i & 0x30) == 0 ? i | (composer.i(list) ? 32 : 16) : i) | (composer.g(selected) ? 256 : 128);
        int i4 = i1 & 0x10;
        int changed1;
        // Bit 0x10 of i1 means color was omitted. Its slot is then marked static and the value
        // becomes hy.c at 756. ScheduleEditor passes 0L with 16 to use this default.
        if (i4 != 0) {
            changed1 = changed | 0x6000;
        } else {
            changed1 = changed | (composer.f(color) ? 16384 : 8192);
        }
        int changed2 = changed1 | (composer.i(onSelect) ? 131072 : 65536);
        if ((0x12493 & changed2) == 74898 && composer.E()) {
            composer.T();
        } else {
            if (i4 != 0) {
                color = hy.c;
            }
            // Example: with options 10, 15, 20, 25 and 30, "20" gives index 2. An unknown value
            // gives -1, which is lowered to 0 so the first option is treated as current.
            int index = list.indexOf(selected);
            boolean z = false;
            if (index < 0) {
                index = 0;
            }
            boolean o = hp1.o(composer);
            wy wy1 = uy.a(new oj(12.0F), vh2.n, composer, 6);
            int compositeKeyHash = composer.P;
            CompositionLocalMap ctx = composer.n();
            gv1 modifierFactory = gv1.a;
            Modifier content = d24.s0(composer, modifierFactory);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, f10.e, wy1);
            ha0.E(composer, f10.d, ctx);
            ad setCompositeKeyHash = f10.f;
            if (composer.O || !xa1.h(composer.O(), compositeKeyHash)) {
                z32.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, content);
            long textSize = px3.z(14);
            FontWeight fontWeight = kw0.h;
            ProvidableCompositionLocal local = ly.a;
            oa3.b(label, null, ky.getS((ColorScheme) composer.l(local)), textSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                    131026);
            Shape shape = xq2.a(15.0F);
            Modifier modifier = ws1.e(androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifierFactory,
                    1.0F), 46.0F), shape), fy.b(0.08F, ky.getQ((ColorScheme) composer.l(local))), oj2.a), 1.0F, fy.b(0.08F, ky.getQ((ColorScheme) composer.l(local))),
                    shape);
            // The handler object is rebuilt when the list or onSelect changes.
            boolean z2 = composer.i(list) | ((changed2 & 0x70000) == 131072 ? true : z);
            Object o1 = composer.O();
            if (z2 || o1 == j10.a) {
                o1 = new ku2(list, onSelect, null, 6);
                composer.i0(o1);
            }
            Modifier clickable = p63.a(modifier, list, (mx0) o1);
            long colorValue;
            // The content lambda captures the list, the clamped index, the color and both the raw
            // selection and the handler.
            wl3 content2 = new wl3(list, index, o, colorValue = color, selected, onSelect);
            color = colorValue;
            oq2.b(clickable, null, false, ay3.U(692951908, content2, composer), composer, 3072, 6);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            // The restart captures color after any default was applied. Since i1 still carries
            // 0x10, the default is applied again on restart anyway.
            scope.d = new DurationPickerRecompose(label, list, selected, color, onSelect, i, i1);
        }
    }

    /**
     * Shows a placeholder panel with a spinner or an icon, a title, a message and an optional
     * action row. s3 is the action label and defaults when bit 0x10 of i1 is set.
     */
    public static final void EmptyStateMessage(String s1, String s2, boolean z, ix0 ix1, String s3, Composer composer0, int i, int i1) {
        r10 composer = r10.of(composer0);
        composer.b0(-75229257);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(s1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.g(s2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.h(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.i(ix1) ? 2048 : 1024;
        }
        // The branches only differ in whether s3's slot is compared. s4 always starts as s3, and
        // the default replaces it after the skip test at 844.
        int i4 = i1 & 0x10;
        String s4;
        if (i4 != 0) {
            i2 |= 0x6000;
            s4 = s3;
        } else if ((i & 0x6000) == 0) {
            s4 = s3;
            i2 |= composer.g(s3) ? 16384 : 8192;
        } else {
            s4 = s3;
        }
        if ((i2 & 0x2493) == 9362 && composer.E()) {
            composer.T();
        } else {
            s4 = i4 != 0 ? "\u91cd\u8bd5" : s4;
            gv1 a1 = gv1.a;
            Modifier jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(24.0F));
            ProvidableCompositionLocal local = ly.a;
            Modifier jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv,
                    fy.b(0.06F, ky.getQ((ColorScheme) composer.l(local))), oj2.a), 20.0F);
            wy wy1 = z32.z(10.0F, vh2.o, composer, 54);
            int i5 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, f10.e, wy1);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.O || !xa1.h(composer.O(), i5)) {
                z32.t(i5, composer, i5, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            // z chooses the spinner branch (loading) over the icon branch. The two use distinct
            // group keys so a switch between them replaces the subtree.
            if (z) {
                composer.Z(616343305);
                ey3.g(androidx.compose.foundation.layout.d.m(a1, 24.0F), hy.e, 2.2F, composer, 390, 0);
                composer.r(false);
            } else {
                composer.Z(616468762);
                ImageVector icon = xa1.A();
                j14.F(3120, 0, hy.e, composer, icon, androidx.compose.foundation.layout.d.m(a1, 30.0F), null);
                composer.r(false);
            }
            oa3.b(s1, null, 0L, px3.z(16), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    i2 & 0xe | 0x30c00, 0, 131030);
            long s5 = ky.getS((ColorScheme) composer.l(local));
            long z1 = px3.z(13);
            long z2 = px3.z(18);
            oa3.b(s2, null, s5, z1, null, null, 0L, r83.a(3), z2, 0, false, 0, 0, null, null, composer,
                    i2 >> 3 & 0xe | 0xc00, 6, 129522);
            // The action row appears only when a handler is given, so a null handler hides the
            // label even when a default was supplied.
            if (ix1 == null) {
                composer.Z(616895662);
            } else {
                composer.Z(616895663);
                // i2 >> 12 & 0xe moves s4's bits from shift 12 into ActionRow's label slot, and
                // 0x30 marks the null icon as static.
                ActionRow(s4, null, ix1, composer, i2 >> 12 & 0xe | 0x30);
            }
            composer.r(false);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new sw(s1, s2, z, ix1, s4, i, i1);
        }
    }

    /**
     * Draws an icon and a short caption side by side on a rounded background. Its parameter order
     * puts the mask first and the composer second.
     */
    public static final void IconCaption(int i, Composer composer0, ImageVector b, String s1) {
        r10 composer = r10.of(composer0);
        composer.b0(179786527);
        // The icon is at slot 0 and the caption at slot 3; neither check depends on the caller's
        // flags.
        int i1 = (composer.g(b) ? 4 : 2) | i | (composer.g(s1) ? 32 : 16);
        if ((i1 & 0x13) == 18 && composer.E()) {
            composer.T();
        } else {
            Shape shape = xq2.a;
            gv1 a2 = gv1.a;
            Modifier jv = oq2.o(a2, shape);
            ProvidableCompositionLocal local = ly.a;
            Modifier jv2 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(jv,
                    fy.b(0.06F, ky.getQ((ColorScheme) composer.l(local))), oj2.a), 10.0F, 7.0F);
            fr2 fr = z32.i(5.0F, vh2.l, composer, 54);
            int i2 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.O || !xa1.h(composer.O(), i2)) {
                z32.t(i2, composer, i2, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            // i1 & 0xe forwards the icon's bits; 0xc30 marks the description, modifier and tint
            // slots as static.
            j14.F(i1 & 0xe | 0xc30, 0, ky.getS((ColorScheme) composer.l(local)), composer, b, androidx.compose.foundation.layout.d.m(a2, 14.0F),
                    null);
            oa3.b(s1, null, 0L, px3.z(12), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    i1 >> 3 & 0xe | 0x30c00, 0, 131030);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new IconCaptionRecompose(b, s1, i);
        }
    }

    /**
     * Draws a 44.0 square icon button. Bit 4 of i1 defaults the tint to the color from ky.getA,
     * and bit 8 defaults enabled to true. ScreenHeader passes 12 to use both defaults.
     */
    public static final void IconLabelButton(ImageVector b, String s1, long l, boolean z, ix0 ix1, Composer composer0, int i, int i1) {
        r10 composer = r10.of(composer0);
        composer.b0(-395832207);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(b) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.g(s1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            int i4;
            // A defaulted tint always records 128 (unchanged), because its real value is only
            // resolved later.
            if ((i1 & 4) == 0 && composer.f(l)) {
                i4 = 256;
            } else {
                i4 = 128;
            }
            i2 |= i4;
        }
        int i4 = i1 & 8;
        if (i4 != 0) {
            i2 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i2 |= composer.h(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.i(ix1) ? 16384 : 8192;
        }
        if ((i2 & 0x2493) == 9362 && composer.E()) {
            composer.T();
        } else {
            // When bit 0 of i is set and C() returns false, the values resolved earlier are kept
            // and only the tint's slot bits are cleared; otherwise both defaults are applied here.
            composer.V();
            if ((i & 1) != 0 && !composer.C()) {
                composer.T();
                if ((i1 & 4) != 0) {
                    i2 &= ~0x380;
                }
            } else {
                if ((i1 & 4) != 0) {
                    l = ky.getA((ColorScheme) composer.l(ly.a));
                    i2 &= ~0x380;
                }
                if (i4 != 0) {
                    z = true;
                }
            }
            composer.s();
            gv1 a1 = gv1.a;
            // enabled both gates clicks and picks the factor 1.0 or 0.45.
            Modifier jv = androidx.compose.foundation.a.e(oq2.o(ay3.t(androidx.compose.foundation.layout.d.m(a1, 44.0F),
                    z ? 1.0F : 0.45F), xq2.a), z, null, null, ix1, 6);
            at1 measurePolicy = yo.d(vh2.f, false);
            int compositeKeyHash = composer.P;
            CompositionLocalMap ctx = composer.n();
            Modifier content = d24.s0(composer, jv);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, f10.e, measurePolicy);
            ha0.E(composer, f10.d, ctx);
            ad setCompositeKeyHash = f10.f;
            if (composer.O || !xa1.h(composer.O(), compositeKeyHash)) {
                z32.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, content);
            // Forwards the icon (0xe), description (0x70) and tint (0x380) bits, and marks the
            // modifier slot static with 0xc00.
            j14.F(i2 & 0x380 | (i2 & 0xe | 0xc00 | i2 & 0x70), 0, l, composer, b,
                    androidx.compose.foundation.layout.d.m(a1, 21.0F), s1);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new IconLabelButtonRecompose(b, s1, l, z, ix1, i, i1);
        }
    }

    /**
     * Draws one segment per SwitchMode in a row. The segment equal to mode is highlighted, and
     * tapping a segment passes its SwitchMode to kx when z is true.
     */
    public static final void ModeSelector(SwitchMode mode, boolean z, kx0 kx, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(2091887025);
        // The mode is compared through its ordinal, so two different entries never read as
        // unchanged.
        int i1 = (composer.e(mode.ordinal()) ? 4 : 2) | i | (composer.h(z) ? 32 : 16);
        int i2 = (i & 0x180) == 0 ? i1 | (composer.i(kx) ? 256 : 128) : i1;
        if ((i2 & 0x93) == 146 && composer.E()) {
            composer.T();
        } else {
            gv1 a1 = gv1.a;
            Modifier jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(16.0F));
            long b = fy.b(0.07F, ky.getQ((ColorScheme) composer.l(ly.a)));
            Shape a2 = oj2.a;
            Modifier jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv, b, a2), 3.0F);
            fr2 fr = er2.a(new oj(3.0F), vh2.k, composer, 6);
            int i4 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.O || !xa1.h(composer.O(), i4)) {
                z32.t(i4, composer, i4, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            composer.Z(-1636393092);
            // Segments follow SwitchMode.ENTRIES order, so adding an entry adds a segment.
            EnumEntries values = SwitchMode.ENTRIES;
            values.getClass();
            Iterator it = values.iterator();
            while (it.hasNext()) {
                SwitchMode item = (SwitchMode) it.next();
                int i5;
                if (item == mode) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (!(1.0F > 0.0)) {
                    j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                    return;
                }
                // Each segment has weight 1.0 with fill, so segments share the width equally.
                Modifier jv4 = oq2.o(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE)
                        ? 1.0F : Float.MAX_VALUE, true), 43.0F), xq2.a(13.0F));
                long p;
                if (i5 != 0) {
                    composer.Z(-1026935498);
                    p = ky.getP((ColorScheme) composer.l(ly.a));
                    composer.r(false);
                } else {
                    composer.Z(-1026934886);
                    composer.r(false);
                    p = fy.f;
                }
                // Disabled segments get 0.62 instead of 1.0.
                Modifier jv5 = ay3.t(androidx.compose.foundation.a.b(jv4, p, a2), z ? 1.0F : 0.62F);
                Object o = composer.O();
                Object empty = j10.a;
                if (o == empty) {
                    o = z32.h(composer);
                }
                MutableInteractionSource iw2 = (MutableInteractionSource) o;
                Object fq = fq2.a(4);
                // z1 is true when kx's slot reads changed (256). The click handler is rebuilt when
                // the entry's ordinal or kx changes.
                boolean z1 = (i2 & 0x380) == 256;
                boolean z2 = composer.e(item.ordinal()) | z1;
                Object o1 = composer.O();
                if (z2 || o1 == empty) {
                    o1 = new wf(4, kx, item);
                    composer.i0(o1);
                }
                // Each segment is tagged "climate.mode." plus the entry name, for example
                // climate.mode.X for an entry named X.
                Modifier jv6 = androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.d(jv5, iw2, null, z, fq,
                        (ix0) o1, 8), "climate.mode." + item.name());
                kn l = vh2.l;
                fr2 fr1 = er2.a(qj.d, l, composer, 54);
                int i6 = composer.P;
                CompositionLocalMap h4 = composer.n();
                Modifier jv7 = d24.s0(composer, jv6);
                g10.m0.getClass();
                b20 applier2 = f10.b;
                composer.d0();
                if (composer.O) {
                    composer.m(applier2);
                } else {
                    composer.l0();
                }
                ha0.E(composer, f10.e, fr1);
                ha0.E(composer, f10.d, h4);
                ad setCompositeKeyHash1 = f10.f;
                if (composer.O || !xa1.h(composer.O(), i6)) {
                    z32.t(i6, composer, i6, setCompositeKeyHash1);
                }
                ha0.E(composer, f10.c, jv7);
                ImageVector icon = item.icon;
                long e;
                // The selected segment uses the entry's own color for its icon and ky.getQ for its
                // label; the others use ky.getS for both.
                if (i5 != 0) {
                    composer.Z(-1508716689);
                    composer.r(false);
                    e = item.color;
                } else {
                    composer.Z(-1508715525);
                    e = ky.getS((ColorScheme) composer.l(ly.a));
                    composer.r(false);
                }
                j14.F(3120, 0, e, composer, icon, androidx.compose.foundation.layout.d.m(a1, 18.0F), null);
                f11.d(composer, androidx.compose.foundation.layout.d.q(a1, 7.0F));
                String label = item.label;
                long z4 = px3.z(14);
                FontWeight fontWeight = kw0.h;
                long q;
                if (i5 != 0) {
                    composer.Z(-1508704556);
                    q = ky.getQ((ColorScheme) composer.l(ly.a));
                } else {
                    composer.Z(-1508703237);
                    q = ky.getS((ColorScheme) composer.l(ly.a));
                }
                composer.r(false);
                oa3.b(label, null, q, z4, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeSelectorRecompose(mode, z, kx, i, 0);
        }
    }

    /**
     * Edits one schedule. A non-null dto seeds the draft from an existing job and a null dto from
     * the clock. Six states hold hour, minute, temperature, duration, weekly flag and weeks, and a
     * seventh holds a hint. The save button builds a ScheduleWorkItem from them and kx.
     */
    public static final void ScheduleEditor(AirConditionerScheduleJobDTO dto, boolean z, ix0 ix1, kx0 kx, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        SnapshotMutationPolicy w = w04.F;
        composer.b0(-1238669237);
        int i1;
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? composer.g(dto) : composer.i(dto)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.h(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.i(ix1) ? 256 : 128;
        }
        int i2 = (i & 0xc00) == 0 ? i1 | (composer.i(kx) ? 2048 : 1024) : i1;
        if ((i2 & 0x493) == 1170 && composer.E()) {
            composer.T();
        } else {
            // Every draft state is keyed on dto's jobId, so opening another job, or switching from
            // a new job to an existing one, reseeds all of them.
            boolean g = composer.g(dto != null ? dto.getJobId() : null);
            Object o = composer.O();
            Object empty = j10.a;
            if (g || o == empty) {
                if (dto != null) {
                    AirConditionerSchedule.Companion.getClass();
                    String jobId = dto.getJobId();
                    // Hour and minute go to d24.S with bounds 0..23 and 0..59, and temperature
                    // with bounds 17..32. A missing temperature starts as 26.
                    int i4 = d24.S(dto.getScheduleTime().getHour(), 0, 23);
                    int i5 = d24.S(dto.getScheduleTime().getMinute(), 0, 59);
                    Integer temperatureValue = dto.getArgs().getTemperatureValue();
                    int i6 = d24.S(temperatureValue != null ? temperatureValue.intValue() : 26, 17, 32);
                    Integer durationMinutes = dto.getArgs().getDurationMinutes();
                    int intValue;
                    if (durationMinutes != null) {
                        intValue = durationMinutes;
                    } else {
                        intValue = 20;
                    }
                    Integer integer = intValue;
                    int i7 = 20;
                    // A duration outside 10, 15, 20, 25 and 30 becomes 20, matching the options
                    // DurationPicker offers. For example, 45 becomes 20, 25 stays 25, and null
                    // becomes 20.
                    if (!gk.d0(new Integer[]{10, 15, 20, 25, 30}).contains(intValue)) {
                        integer = null;
                    }
                    if (integer != null) {
                        i7 = integer;
                    }
                    // Only frequency 1 counts as weekly repeat; any other value reads as a single
                    // run.
                    boolean z1 = dto.getScheduleTime().getFrequency() == 1;
                    Iterable<Integer> weeks = (Iterable) dto.getScheduleTime().getWeeks();
                    ArrayList list = new ArrayList<>();
                    // Only week numbers 1 to 7 are kept. For example, [0, 2, 7, 8] keeps 2 and 7
                    // before yx.C0 turns the list into a set.
                    for (Object o1 : weeks) {
                        Object o2;
                        Object o3 = o2 = o1;
                        int intValue1 = ((Number) o2).intValue();
                        if (1 <= intValue1 && intValue1 < 8) {
                            list.add(o3);
                        }
                    }
                    Set set = yx.C0(list);
                    o = new AirConditionerSchedule(jobId, i4, i5, i6, i7, z1, set);
                } else {
                    AirConditionerSchedule.Companion z1 = AirConditionerSchedule.Companion;
                    ZonedDateTime time = ZonedDateTime.now();
                    time.getClass();
                    z1.getClass();
                    // A new draft is timed 30 minutes from now with seconds and nanos cut. For
                    // example, 14:45:12 gives 15:15, with 26 degrees, 20 minutes, no repeat and no
                    // days.
                    ZonedDateTime time1 = time.plusMinutes(30L).withSecond(0).withNano(0);
                    o = new AirConditionerSchedule(null, time1.getHour(), time1.getMinute(), 26, 20, false, SetsKt.emptySet());
                }
                composer.i0(o);
            }
            AirConditionerSchedule draft = (AirConditionerSchedule) o;
            boolean g1 = composer.g(dto != null ? dto.getJobId() : null);
            Object o1 = composer.O();
            // Each state is seeded from the draft only when jobId changes. Edits after that live
            // only in these states until saved.
            if (g1 || o1 == empty) {
                int b = draft.hour;
                int b1 = r3.b;
                o1 = SnapshotIntStateKt.mutableIntStateOf(b);
                composer.i0(o1);
            }
            MutableIntState i4 = (MutableIntState) o1;
            boolean g2 = composer.g(dto != null ? dto.getJobId() : null);
            Object o2 = composer.O();
            if (g2 || o2 == empty) {
                int c = draft.minute;
                int b = r3.b;
                o2 = SnapshotIntStateKt.mutableIntStateOf(c);
                composer.i0(o2);
            }
            MutableIntState i5 = (MutableIntState) o2;
            boolean g3 = composer.g(dto != null ? dto.getJobId() : null);
            Object o3 = composer.O();
            if (g3 || o3 == empty) {
                int d1 = draft.temperature;
                int b = r3.b;
                o3 = SnapshotIntStateKt.mutableIntStateOf(d1);
                composer.i0(o3);
            }
            MutableIntState i6 = (MutableIntState) o3;
            boolean g4 = composer.g(dto != null ? dto.getJobId() : null);
            Object o4 = composer.O();
            if (g4 || o4 == empty) {
                int e = draft.durationMinutes;
                int b = r3.b;
                o4 = SnapshotIntStateKt.mutableIntStateOf(e);
                composer.i0(o4);
            }
            MutableIntState i7 = (MutableIntState) o4;
            boolean g5 = composer.g(dto != null ? dto.getJobId() : null);
            Object o5 = composer.O();
            if (g5 || o5 == empty) {
                o5 = su2.t(draft.repeatsWeekly, w);
                composer.i0(o5);
            }
            MutableState bx2 = (MutableState) o5;
            boolean g6 = composer.g(dto != null ? dto.getJobId() : null);
            Object o6 = composer.O();
            if (g6 || o6 == empty) {
                o6 = su2.t(draft.weeks, w);
                composer.i0(o6);
            }
            MutableState bx3 = (MutableState) o6;
            Object o7 = composer.O();
            // The hint state has no key, so a hint survives switching to another job.
            if (o7 == empty) {
                o7 = su2.t(null, w);
                composer.i0(o7);
            }
            MutableState bx4 = (MutableState) o7;
            gv1 a3 = gv1.a;
            Modifier jv = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(oq2.Q(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(a3,
                    1.0F), 0.9F), oq2.J(composer)), 18.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 22.0F, 5);
            wy wy1 = uy.a(new oj(18.0F), vh2.n, composer, 6);
            int i8 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv2 = d24.s0(composer, jv);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, f10.e, wy1);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.O || !xa1.h(composer.O(), i8)) {
                z32.t(i8, composer, i8, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv2);
            // The title text depends on whether dto is null; i2 >> 3 & 0x70 moves ix1's bits from
            // shift 6 to the header's back-handler slot, and 4 leaves the trailing content at its
            // null default.
            ScreenHeader(dto == null ? "\u65b0\u589e\u7a7a\u8c03\u9884\u7ea6" : "\u7f16\u8f91\u7a7a\u8c03\u9884\u7ea6", ix1, null,
                    composer, i2 >> 3 & 0x70, 4);
            int g7 = i4.getIntValue();
            int g8 = i5.getIntValue();
            boolean g9 = composer.g(i4);
            Object o8 = composer.O();
            if (g9 || o8 == empty) {
                // Each time handler captures its own state and the hint state.
                o8 = new jw(i4, bx4, 0);
                composer.i0(o8);
            }
            kx0 kx1 = (kx0) o8;
            boolean g11 = composer.g(i5);
            Object o9 = composer.O();
            if (g11 || o9 == empty) {
                o9 = new jw(i5, bx4, 1);
                composer.i0(o9);
            }
            // Passes mask 0, so every argument is compared on each call.
            TimeOfDayPicker(g7, g8, kx1, (kx0) o9, composer, 0);
            boolean booleanValue = (Boolean) bx2.getValue();
            Set value = (Set) bx3.getValue();
            boolean g12 = composer.g(bx2);
            Object o10 = composer.O();
            if (g12 || o10 == empty) {
                // The two weekday handlers use tags 6 and 7, and each captures one state plus the
                // hint state.
                o10 = new StateUpdater2(bx2, bx4, 6);
                composer.i0(o10);
            }
            kx0 kx2 = (kx0) o10;
            boolean g13 = composer.g(bx3);
            Object o11 = composer.O();
            if (g13 || o11 == empty) {
                o11 = new StateUpdater2(bx3, bx4, 7);
                composer.i0(o11);
            }
            WeekdaySelector(booleanValue, value, kx2, (kx0) o11, composer, 0);
            int g14 = i6.getIntValue();
            boolean g15 = composer.g(i6);
            Object o13 = composer.O();
            if (g15 || o13 == empty) {
                o13 = new cw(i6, 2);
                composer.i0(o13);
            }
            kx0 kx3 = (kx0) o13;
            long c1 = hy.c;
            // The editor always uses the fixed color hy.c instead of a mode color.
            TargetTemperatureControl(g14, kx3, c1, composer, 0);
            List list = ky3.J(new String[]{"10", "15", "20", "25", "30"});
            String s1 = String.valueOf(i7.getIntValue());
            boolean g16 = composer.g(i7);
            Object o14 = composer.O();
            if (g16 || o14 == empty) {
                o14 = new cw(i7, 3);
                composer.i0(o14);
            }
            DurationPicker("\u6301\u7eed\u65f6\u95f4\uff08\u5206\u949f\uff09", list, s1, 0L, (kx0) o14, composer, 3126, 16);
            String value1 = (String) bx4.getValue();
            boolean z1;
            // The hint shows only while the hint state is non-null.
            if (value1 == null) {
                composer.Z(-1723618846);
                z1 = false;
            } else {
                z1 = false;
                composer.Z(-1723618845);
                HintText(value1, composer, 0);
            }
            composer.r(false);
            String s2 = dto == null ? "\u65b0\u589e\u9884\u7ea6" : "\u4fdd\u5b58\u4fee\u6539";
            Modifier jv3 = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(a3, 1.0F),
                    "climate.schedule.save");
            // The save action is rebuilt when dto, any of the six draft states or kx (0x1c00,
            // changed = 2048) changes, so it always saves the current values.
            boolean z2 = ((i2 & 0xe) == 4 || (i2 & 8) != 0 && composer.i(dto)) | composer.g(i4) | composer.g(i5) | composer.g(i6) | composer.g(i7)
                    | composer.g(bx2) | composer.g(bx3) | ((i2 & 0x1c00) == 2048 ? true : z1);
            Object o15 = composer.O();
            if (z2 || o15 == empty) {
                ScheduleWorkItem gh1 = new ScheduleWorkItem(dto, kx, i4, i5, i6, i7, bx2, bx3, bx4);
                composer.i0(gh1);
                o15 = gh1;
            }
            // i2 << 3 & 0x380 moves z from shift 3 to the loading slot, and 0x6000 marks the
            // modifier as static. i1 = 8 defaults enabled to true, so the false argument is
            // ignored. The button is therefore always enabled, with z only turning it into a
            // spinner.
            ToggleActionButton(i2 << 3 & 0x380 | 0x6000, 8, c1, composer, (ix0) o15, jv3, s2, z, false);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            // Tag 0 restarts ScheduleEditor; the same lw type with tag 1 restarts
            // ScheduleItemCard.
            scope.d = new lw(dto, z, ix1, kx, i, 0);
        }
    }

    /**
     * Draws one schedule inside a card whose content lambda captures the job, the disabled flag
     * and both actions.
     */
    public static final void ScheduleItemCard(AirConditionerScheduleJobDTO dto, boolean z, ix0 ix1, ix0 ix2, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(-1692737184);
        int i1;
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? composer.g(dto) : composer.i(dto)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.h(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.i(ix1) ? 256 : 128;
        }
        // The fourth slot's flag is folded in only when the caller left it empty, and the skip
        // test 0x493 == 1170 covers all four slots.
        if ((((i & 0xc00) == 0 ? i1 | (composer.i(ix2) ? 2048 : 1024) : i1) & 0x493) == 1170 && composer.E()) {
            composer.T();
        } else {
            ey3.c(androidx.compose.foundation.layout.d.e(gv1.a, 1.0F), 24.0F, false, null,
                    ay3.U(1066354781, new ScreenLambda3(dto, z, ix1, ix2), composer), composer, 24630, 12);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new lw(dto, z, ix1, ix2, i, 1);
        }
    }

    /**
     * Draws the tappable summary card that opens the schedule list. It shows an icon, a title and
     * a subtitle that depends on sync state, error text and the jobs.
     */
    public static final void ScheduleListSummary(List list, boolean z, String s1, ix0 ix1, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(-363447030);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.i(list) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.h(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.g(s1) ? 256 : 128;
        }
        if ((((i & 0xc00) == 0 ? i1 | (composer.i(ix1) ? 2048 : 1024) : i1) & 0x493) == 1170 && composer.E()) {
            composer.T();
        } else {
            // The job used for the subtitle's time comes from yx.e0 on the list.
            AirConditionerScheduleJobDTO dto = (AirConditionerScheduleJobDTO) yx.e0(list);
            gv1 a1 = gv1.a;
            Modifier jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(22.0F));
            long e = hy.e;
            long b = fy.b(0.1F, e);
            Shape a2 = oj2.a;
            Modifier jv2 = ws1.e(androidx.compose.foundation.a.b(jv, b, a2), 1.0F, fy.b(0.14F, e), xq2.a(22.0F));
            Object o = composer.O();
            // The card clicks through to ix1 and carries the string climate.schedule.entry.
            Modifier jv3 = androidx.compose.foundation.layout.a.j(androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.d(jv2,
                    (MutableInteractionSource) (o == j10.a ? z32.h(composer) : o), null, false, fq2.a(0), ix1, 12), "climate.schedule.entry"),
                    15.0F);
            fr2 fr = z32.i(12.0F, vh2.l, composer, 54);
            int i2 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv4 = d24.s0(composer, jv3);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ad e1 = f10.e;
            ha0.E(composer, e1, fr);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.O || !xa1.h(composer.O(), i2)) {
                z32.t(i2, composer, i2, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv4);
            Modifier jv5 = androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.m(a1, 42.0F), xq2.a),
                    fy.b(0.14F, e), a2);
            at1 measurePolicy = yo.d(vh2.f, false);
            int i4 = composer.P;
            CompositionLocalMap h2 = composer.n();
            Modifier jv6 = d24.s0(composer, jv5);
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, e1, measurePolicy);
            ha0.E(composer, d1, h2);
            if (composer.O || !xa1.h(composer.O(), i4)) {
                z32.t(i4, composer, i4, f);
            }
            ha0.E(composer, c1, jv6);
            ImageVector icon = xa1.A();
            Modifier jv7 = androidx.compose.foundation.layout.d.m(a1, 22.0F);
            float f1 = 1.0F;
            j14.F(3120, 0, e, composer, icon, jv7, null);
            composer.r(true);
            if (!(1.0F > 0.0)) {
                j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f1, true);
            wy wy1 = uy.a(new oj(3.0F), vh2.n, composer, 6);
            int i5 = composer.P;
            CompositionLocalMap h3 = composer.n();
            Modifier jv8 = d24.s0(composer, element);
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, e1, wy1);
            ha0.E(composer, d1, h3);
            if (composer.O || !xa1.h(composer.O(), i5)) {
                z32.t(i5, composer, i5, f);
            }
            ha0.E(composer, c1, jv8);
            oa3.b("\u7a7a\u8c03\u9884\u7ea6", null, 0L, px3.z(15), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131030);
            // The subtitle is chosen in order: syncing first, then a non-null error, then the job
            // count plus the time of the job from yx.e0, and a fixed hint otherwise. For example,
            // 2 jobs with no error and no sync give "2", then fixed text and px3.H of that job's
            // time.
            String s2 = z ? "\u6b63\u5728\u540c\u6b65\u9884\u7ea6\u5217\u8868\u2026"
                    : s1 != null ? "\u540c\u6b65\u5931\u8d25\uff0c\u70b9\u51fb\u67e5\u770b\u5e76\u91cd\u8bd5"
                    : dto != null ? list.size() + " \u6761 \u00b7 \u6700\u8fd1 " + px3.H(dto.getScheduleTime())
                    : "\u8bbe\u7f6e\u5355\u6b21\u6216\u6bcf\u5468\u91cd\u590d\u4efb\u52a1";
            ProvidableCompositionLocal local = ly.a;
            // The 2s here cap the subtitle; the first 2 and the 3126 mask fix its line settings as
            // static.
            oa3.b(s2, null, ky.getS((ColorScheme) composer.l(local)), px3.z(12), null, null, 0L, null, px3.z(17), 2, false, 2, 0, null, null,
                    composer, 3072, 3126, 119794);
            composer.r(true);
            ImageVector icon2 = jf1.p();
            j14.F(48, 8, ky.getS((ColorScheme) composer.l(local)), composer, icon2, null, null);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new lw(list, z, s1, ix1, i);
        }
    }

    /**
     * Shows the schedule list screen for the store. It has a header with a trailing action, an
     * explanatory line, and then a loading, error, empty or list view. When the list is shown, it
     * ends with either a limit message or a refresh row.
     */
    public static final void ScheduleSection(AirConditionerScheduleStore store, ix0 ix1, ix0 ix2, ix0 ix3, kx0 kx, kx0 kx1, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(331687032);
        // kx1 has no slot in the mask. It is used only as the captured delete or second action per
        // item, and the restart lambda carries it.
        int i1 = i | (composer.i(store) ? 4 : 2) | (composer.i(ix1) ? 32 : 16) | (composer.i(ix2) ? 256 : 128) | (composer.i(ix3) ? 2048 : 1024)
                | (composer.i(kx) ? 16384 : 8192);
        if ((0x12493 & i1) == 74898 && composer.E()) {
            composer.T();
        } else {
            gv1 a1 = gv1.a;
            Modifier jv = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(a1,
                    1.0F), 18.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 18.0F, 5);
            oj oj1 = new oj(14.0F);
            Alignment.Horizontal n = vh2.n;
            wy wy1 = uy.a(oj1, n, composer, 6);
            int i2 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv2 = d24.s0(composer, jv);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.O || !xa1.h(composer.O(), i2)) {
                z32.t(i2, composer, i2, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv2);
            // The header's trailing content is a remembered lambda over the store and ix3, and
            // 0x186 marks the title and content slots as static.
            ScreenHeader("\u7a7a\u8c03\u9884\u7ea6", ix1, ay3.U(1925422604, new UiContentLambda(1, store, ix3), composer), composer, i1 & 0x70 | 0x186, 0);
            oa3.b("\u6700\u591a 3 \u6761\u4efb\u52a1\u3002\u5355\u6b21\u4efb\u52a1\u4f1a\u5728\u4e0b\u4e00\u4e2a\u9009\u5b9a\u65f6\u95f4\u6267\u884c\uff1b\u91cd\u590d\u4efb\u52a1\u6309\u6240\u9009\u661f\u671f\u8fd0\u884c\u3002",
                    null, ky.getS((ColorScheme) composer.l(ly.a)), px3.z(13), null, null, 0L, null, px3.z(18), 0, false, 0, 0, null, null,
                    composer, 3078, 6, 130034);
            boolean c2 = store.isLoading();
            MutableState e1 = store.get_error();
            // A loading message appears only when the list is also empty; a reload with jobs
            // already shown keeps the list visible.
            if (c2 && store.getSchedules().isEmpty()) {
                composer.Z(-131733514);
                EmptyStateMessage("\u6b63\u5728\u540c\u6b65\u9884\u7ea6",
                        "\u4ece\u8f66\u8f86\u670d\u52a1\u8bfb\u53d6\u7a7a\u8c03\u4efb\u52a1\u5217\u8868\u3002", true,
                        null, null, composer, 3510, 16);
                composer.r(false);
            } else if ((String) e1.getValue() != null && store.getSchedules().isEmpty()) {
                composer.Z(-131725430);
                String value = (String) e1.getValue();
                EmptyStateMessage("\u9884\u7ea6\u5217\u8868\u540c\u6b65\u5931\u8d25", value == null ? "" : value, false, ix2, null, composer,
                        i1 << 3 & 0x1c00 | 0x186, 16);
                composer.r(false);
            } else if (store.getSchedules().isEmpty()) {
                composer.Z(-131717655);
                // The empty panel's action runs ix3 and passes its own label; mask 0 in i1 keeps
                // that label instead of the default.
                EmptyStateMessage("\u8fd8\u6ca1\u6709\u7a7a\u8c03\u9884\u7ea6",
                        "\u65b0\u589e\u4efb\u52a1\u540e\uff0c\u53ef\u8bbe\u7f6e\u65f6\u95f4\u3001\u91cd\u590d\u661f\u671f\u3001\u6e29\u5ea6\u548c\u6301\u7eed\u65f6\u957f\u3002",
                        false, ix3, "\u65b0\u589e\u9884\u7ea6", composer, i1 & 0x1c00 | 0x61b6, 0);
                composer.r(false);
            } else {
                composer.Z(-131708684);
                Modifier jv3 = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(a1, 1.0F),
                        "climate.schedule.list");
                wy wy2 = z32.z(12.0F, n, composer, 6);
                int i4 = composer.P;
                CompositionLocalMap h2 = composer.n();
                Modifier jv4 = d24.s0(composer, jv3);
                composer.d0();
                if (composer.O) {
                    composer.m(applier);
                } else {
                    composer.l0();
                }
                ha0.E(composer, e, wy2);
                ha0.E(composer, d1, h2);
                if (composer.O || !xa1.h(composer.O(), i4)) {
                    z32.t(i4, composer, i4, f);
                }
                ha0.E(composer, c1, jv4);
                composer.Z(-965471318);
                for (AirConditionerScheduleJobDTO dto : (List<AirConditionerScheduleJobDTO>) (List) store.getSchedules()) {
                    // Every card is disabled while the store loads or while some job is being
                    // edited, so two edits cannot start at once.
                    boolean z = store.isLoading() || store.getEditingId() != null;
                    // The first handler is rebuilt when kx (0xe000) or the job changes; the
                    // second, when the job changes.
                    boolean z1 = (0xe000 & i1) == 16384 | composer.i(dto);
                    Object o = composer.O();
                    Object empty = j10.a;
                    if (z1 || o == empty) {
                        o = new hw(kx, dto, 0);
                        composer.i0(o);
                    }
                    ix0 ix4 = (ix0) o;
                    boolean i5 = composer.i(dto);
                    Object o1 = composer.O();
                    if (i5 || o1 == empty) {
                        o1 = new hw(kx1, dto, 1);
                        composer.i0(o1);
                    }
                    ScheduleItemCard(dto, z, ix4, (ix0) o1, composer, AirConditionerScheduleJobDTO.$stable);
                }
                composer.r(false);
                // At 3 or more jobs the refresh row is replaced by a limit message, so the add
                // path is not offered there.
                if (store.getSchedules().size() >= 3) {
                    composer.Z(135566471);
                    oa3.b("\u5df2\u8fbe\u5230 3 \u6761\u9884\u7ea6\u4e0a\u9650\uff0c\u53ef\u7f16\u8f91\u6216\u5220\u9664\u73b0\u6709\u4efb\u52a1\u3002",
                            androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(a1, 1.0F),
                            0.0F, 8.0F, 1), hy.e, px3.z(13), kw0.g, null, 0L, r83.a(3), 0L, 0, false, 0, 0, null,
                            null, composer, 199734, 0, 130512);
                    composer.r(false);
                } else {
                    composer.Z(135960047);
                    // The refresh row runs ix2, the same handler as the error retry, with ix2's
                    // bits kept at 0x380 and the label marked static.
                    ActionRow("\u5237\u65b0\u9884\u7ea6\u5217\u8868", ws1.o(), ix2, composer, i1 & 0x380 | 6);
                    composer.r(false);
                }
                composer.r(true);
                composer.r(false);
            }
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposableLambda2(store, ix1, ix2, ix3, kx, kx1, i, 0);
        }
    }

    /**
     * Draws a header row with a back button, a weighted title and a 44.0 box that holds optional
     * trailing content. Bit 4 of i1 means mx was omitted and becomes null.
     */
    public static final void ScreenHeader(String s1, ix0 ix1, Function2 mx, Composer composer0, int i, int i1) {
        r10 composer = r10.of(composer0);
        composer.b0(1994233126);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(s1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.i(ix1) ? 32 : 16;
        }
        int i4 = i1 & 4;
        Function2 mx1;
        if (i4 != 0) {
            i2 |= 0x180;
            mx1 = mx;
        } else if ((i & 0x180) == 0) {
            mx1 = mx;
            i2 |= composer.i(mx) ? 256 : 128;
        } else {
            mx1 = mx;
        }
        if ((i2 & 0x93) == 146 && composer.E()) {
            composer.T();
        } else {
            mx1 = i4 != 0 ? null : mx1;
            gv1 a1 = gv1.a;
            float f = 1.0F;
            Modifier jv = androidx.compose.foundation.layout.d.e(a1, 1.0F);
            kn l = vh2.l;
            fr2 fr = er2.a(qj.a, l, composer, 48);
            int i5 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv2 = d24.s0(composer, jv);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ad e = f10.e;
            ha0.E(composer, e, fr);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f1 = f10.f;
            if (composer.O || !xa1.h(composer.O(), i5)) {
                z32.t(i5, composer, i5, f1);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv2);
            // i2 << 9 & 0xe000 moves ix1's bits from shift 3 to IconLabelButton's handler slot,
            // and 12 leaves tint and enabled at their defaults. The false argument is therefore
            // not used.
            IconLabelButton(x6.b0(), "\u8fd4\u56de", 0L, false, ix1, composer, i2 << 9 & 0xe000 | 0x30, 12);
            if (!(1.0F > 0.0)) {
                j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            // The title takes weight 1.0 with fill, pushing the trailing box to the end.
            oa3.b(s1, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), 0L, px3.z(18), kw0.h,
                    null, 0L, r83.a(3), 0L, 0, false, 0, 0, null, null, composer, i2 & 0xe | 0x30c00, 0, 130516);
            Modifier jv3 = androidx.compose.foundation.layout.d.m(a1, 44.0F);
            at1 measurePolicy = yo.d(vh2.f, false);
            int i6 = composer.P;
            CompositionLocalMap h2 = composer.n();
            Modifier jv4 = d24.s0(composer, jv3);
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, e, measurePolicy);
            ha0.E(composer, d1, h2);
            if (composer.O || !xa1.h(composer.O(), i6)) {
                z32.t(i6, composer, i6, f1);
            }
            ha0.E(composer, c1, jv4);
            // The trailing box is always laid out at 44.0, even when mx is null, so the title
            // stays centred between two equal boxes.
            if (mx1 == null) {
                composer.Z(-1068075267);
            } else {
                composer.Z(935377284);
                mx1.invoke(composer, i2 >> 6 & 0xe);
            }
            composer.r(false);
            composer.r(true);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            // The restart captures mx1 after the default was applied, together with the original
            // masks.
            scope.d = new ScreenHeaderRecompose(s1, ix1, mx1, i, i1, 1);
        }
    }

    /**
     * Draws a pill with a small dot and a state label. When z is true the background, dot and
     * label use color j; when it is false they use ky.getS.
     */
    public static final void StatusBadge(boolean z, long j, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(1859563780);
        int i1;
        if ((i & 6) == 0) {
            i1 = i | (composer.h(z) ? 4 : 2);
        } else {
            i1 = i;
        }
        // The color slot is compared only when the caller left it empty.
        if ((((i & 0x30) == 0 ? i1 | (composer.f(j) ? 32 : 16) : i1) & 0x13) == 18 && composer.E()) {
            composer.T();
        } else {
            Shape shape = xq2.a;
            gv1 a2 = gv1.a;
            Modifier jv = oq2.o(a2, shape);
            long l1;
            if (z) {
                composer.Z(334403208);
                composer.r(false);
                l1 = j;
            } else {
                composer.Z(334404372);
                l1 = ky.getS((ColorScheme) composer.l(ly.a));
                composer.r(false);
            }
            // Background, dot and text each pick the color in their own group, so all three switch
            // together when z changes.
            long b = fy.b(0.12F, l1);
            Shape a3 = oj2.a;
            Modifier jv2 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(jv, b, a3), 11.0F, 7.0F);
            fr2 fr = z32.i(6.0F, vh2.l, composer, 54);
            int i2 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.O || !xa1.h(composer.O(), i2)) {
                z32.t(i2, composer, i2, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            Modifier jv4 = oq2.o(androidx.compose.foundation.layout.d.m(a2, 7.0F), shape);
            long l2;
            if (z) {
                composer.Z(-863647444);
                composer.r(false);
                l2 = j;
            } else {
                composer.Z(-863646280);
                l2 = ky.getS((ColorScheme) composer.l(ly.a));
                composer.r(false);
            }
            yo.a(androidx.compose.foundation.a.b(jv4, l2, a3), composer, 0);
            String s1 = z ? "\u8fd0\u884c\u4e2d" : "\u5df2\u5173\u95ed";
            long z1 = px3.z(12);
            FontWeight fontWeight = kw0.h;
            long l3;
            if (z) {
                composer.Z(-863640276);
                composer.r(false);
                l3 = j;
            } else {
                composer.Z(-863639112);
                l3 = ky.getS((ColorScheme) composer.l(ly.a));
                composer.r(false);
            }
            oa3.b(s1, null, l3, z1, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new pw(i, z, j);
        }
    }

    /**
     * Shows a heading, the current value and a slider from 17 to 32. i is the temperature, kx
     * receives new values and l colors the value and the slider.
     */
    public static final void TargetTemperatureControl(int i, kx0 kx, long l, Composer composer0, int i1) {
        r10 composer = r10.of(composer0);
        composer.b0(-2049460992);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = (composer.e(i) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= composer.i(kx) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i2 |= composer.f(l) ? 256 : 128;
        }
        if ((i2 & 0x93) == 146 && composer.E()) {
            composer.T();
        } else {
            gv1 a1 = gv1.a;
            Modifier jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(24.0F));
            ProvidableCompositionLocal local = ly.a;
            long r4 = ky.getR((ColorScheme) composer.l(local));
            // z04.K picks 0.22 or 0.42 for the background drawn with ky.getR.
            Modifier jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv,
                    fy.b(z04.K(composer) ? 0.22F : 0.42F, r4), oj2.a), 16.0F);
            oj oj1 = new oj(12.0F);
            Alignment.Horizontal n = vh2.n;
            wy wy1 = uy.a(oj1, n, composer, 6);
            int i4 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.O || !xa1.h(composer.O(), i4)) {
                z32.t(i4, composer, i4, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv3);
            kn l1 = vh2.l;
            fr2 fr = er2.a(qj.a, l1, composer, 48);
            int i5 = composer.P;
            CompositionLocalMap h2 = composer.n();
            Modifier jv4 = d24.s0(composer, a1);
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, e, fr);
            ha0.E(composer, d1, h2);
            if (composer.O || !xa1.h(composer.O(), i5)) {
                z32.t(i5, composer, i5, f);
            }
            ha0.E(composer, c1, jv4);
            if (!(1.0F > 0.0)) {
                j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            wy wy2 = z32.z(3.0F, n, composer, 6);
            int i6 = composer.P;
            CompositionLocalMap h3 = composer.n();
            Modifier jv5 = d24.s0(composer, element);
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, e, wy2);
            ha0.E(composer, d1, h3);
            if (composer.O || !xa1.h(composer.O(), i6)) {
                z32.t(i6, composer, i6, f);
            }
            ha0.E(composer, c1, jv5);
            long z = px3.z(14);
            FontWeight fontWeight = kw0.h;
            oa3.b("\u76ee\u6807\u6e29\u5ea6", null, 0L, z, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    199686, 0, 131030);
            long z1 = px3.z(12);
            oa3.b("17\u201332\u2103", null, ky.getS((ColorScheme) composer.l(local)), z1, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3078, 0, 131058);
            composer.r(true);
            // The large number is i with a unit suffix; i2 & 0x380 forwards l's bits as the text
            // color slot.
            oa3.b(i + "\u2103", null, l, px3.z(36), fontWeight, null, 0L, null, px3.z(40), 0, false, 0, 0, null, null, composer,
                    i2 & 0x380 | 0x30c00, 6, 130002);
            composer.r(true);
            // The slider works on floats, so the int is widened. The adapter fw(kx, 1) sits
            // between the slider and kx.
            float f1 = i;
            int i7 = (i2 & 0x70) == 32 ? 1 : 0;
            Object o = composer.O();
            if (i7 != 0 || o == j10.a) {
                o = new fw(kx, 1);
                composer.i0(o);
            }
            // 14 is one less than the 17..32 span; i2 << 12 & 0x380000 moves l's bits from shift 6
            // to shift 18 of the slider's mask.
            x6.l("\u7a7a\u8c03\u76ee\u6807\u6e29\u5ea6", f1, (kx0) o, RangesKt.rangeTo(17.0F, 32.0F), 14, true, l, null, composer,
                    i2 << 12 & 0x380000 | 0x36006, 128);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new RenderContentLambda(i, kx, l, i1);
        }
    }

    /**
     * Shows the chosen time as a large label and two sliders, one for the hour (0..23) and one for
     * the minute (0..59). kx and kx1 receive the new values through fw adapters.
     */
    public static final void TimeOfDayPicker(int i, int i1, kx0 kx, kx0 kx1, Composer composer0, int i2) {
        r10 composer = r10.of(composer0);
        composer.b0(-787597888);
        // All four slots are always compared, so the caller's mask only adds to them.
        int i4 = i2 | (composer.e(i) ? 4 : 2) | (composer.e(i1) ? 32 : 16) | (composer.i(kx) ? 256 : 128) | (composer.i(kx1) ? 2048 : 1024);
        if ((i4 & 0x493) == 1170 && composer.E()) {
            composer.T();
        } else {
            gv1 a1 = gv1.a;
            Modifier jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(24.0F));
            long a2 = hy.a;
            Modifier jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv, fy.b(0.09F, a2), oj2.a),
                    16.0F);
            wy wy1 = z32.z(12.0F, vh2.o, composer, 54);
            int i5 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.O || !xa1.h(composer.O(), i5)) {
                z32.t(i5, composer, i5, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv3);
            long z = px3.z(14);
            FontWeight fontWeight = kw0.h;
            ProvidableCompositionLocal local = ly.a;
            oa3.b("\u6267\u884c\u65f6\u95f4", null, ky.getS((ColorScheme) composer.l(local)), z, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131026);
            // The label is formatted "%02d:%02d" with Locale.CHINA. For example, i = 7 and i1 = 5
            // give 07:05.
            oa3.b(String.format(Locale.CHINA, "%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i1)}, 2)), null, a2, px3.z(45), fontWeight,
                    null, 0L, null, px3.z(50), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            wy wy2 = uy.a(new oj(6.0F), vh2.n, composer, 6);
            int i6 = composer.P;
            CompositionLocalMap h3 = composer.n();
            Modifier jv4 = d24.s0(composer, a1);
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, e, wy2);
            ha0.E(composer, d1, h3);
            if (composer.O || !xa1.h(composer.O(), i6)) {
                z32.t(i6, composer, i6, f);
            }
            ha0.E(composer, c1, jv4);
            long z1 = px3.z(12);
            oa3.b("\u5c0f\u65f6", null, ky.getS((ColorScheme) composer.l(local)), z1, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058);
            float f1 = i;
            int i7 = 0;
            int i8 = (i4 & 0x380) == 256 ? 1 : 0;
            Object o = composer.O();
            Object empty = j10.a;
            if (i8 != 0 || o == empty) {
                o = new fw(kx, 2);
                composer.i0(o);
            }
            // 22 and 58 are each one less than their slider's span, matching the 14 used for the
            // 17..32 temperature slider.
            x6.l("\u9884\u7ea6\u5c0f\u65f6", f1, (kx0) o, RangesKt.rangeTo(0.0F, 23.0F), 22, true, a2, null, composer, 221190, 128);
            long z2 = px3.z(12);
            oa3.b("\u5206\u949f", null, ky.getS((ColorScheme) composer.l(local)), z2, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058);
            float f2 = i1;
            int i9 = (i4 & 0x1c00) == 2048 ? 1 : i7;
            Object o1 = composer.O();
            if (i9 != 0 || o1 == empty) {
                o1 = new fw(kx1, 3);
                composer.i0(o1);
            }
            x6.l("\u9884\u7ea6\u5206\u949f", f2, (kx0) o1, RangesKt.rangeTo(0.0F, 59.0F), 58, true, a2, null, composer, 221190, 128);
            composer.r(true);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new TimeOfDayPickerRecompose(i, i1, kx, kx1, i2);
        }
    }

    /**
     * Shows the repeat heading, the single/weekly switch and, when z is true, one chip per
     * weekday. Tapping a chip calls kx1 through qw with its number, the current set and whether it
     * is selected.
     */
    public static final void WeekdaySelector(boolean z, Set set, kx0 kx, kx0 kx1, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(-1218851770);
        int i1 = i | (composer.h(z) ? 4 : 2) | (composer.i(set) ? 32 : 16) | (composer.i(kx) ? 256 : 128) | (composer.i(kx1) ? 2048 : 1024);
        if ((i1 & 0x493) == 1170 && composer.E()) {
            composer.T();
        } else {
            wy wy1 = uy.a(new oj(12.0F), vh2.n, composer, 6);
            int i2 = composer.P;
            CompositionLocalMap h = composer.n();
            gv1 a1 = gv1.a;
            Modifier jv = d24.s0(composer, a1);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.O || !xa1.h(composer.O(), i2)) {
                z32.t(i2, composer, i2, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv);
            long z1 = px3.z(14);
            FontWeight fontWeight = kw0.h;
            oa3.b("\u91cd\u590d\u6761\u4ef6", null, ky.getS((ColorScheme) composer.l(ly.a)), z1, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199686, 0, 131026);
            // 0x36 marks RepeatModeSelector's two constant labels static; z moves from shift 0 to
            // 6 and kx from shift 6 to 9.
            RepeatModeSelector(z, kx, composer, i1 << 6 & 0x380 | 0x36 | i1 << 3 & 0x1c00);
            if (z) {
                composer.Z(307116845);
                Modifier jv2 = androidx.compose.foundation.layout.d.e(a1, 1.0F);
                fr2 fr = er2.a(new oj(5.0F), vh2.k, composer, 6);
                int i4 = composer.P;
                CompositionLocalMap h3 = composer.n();
                Modifier jv3 = d24.s0(composer, jv2);
                composer.d0();
                if (composer.O) {
                    composer.m(applier);
                } else {
                    composer.l0();
                }
                ha0.E(composer, e, fr);
                ha0.E(composer, d1, h3);
                if (composer.O || !xa1.h(composer.O(), i4)) {
                    z32.t(i4, composer, i4, f);
                }
                ha0.E(composer, c1, jv3);
                composer.Z(-1134037306);
                // Days are listed 2 to 7 and then 1, so day 1 comes last. These are the same 1..7
                // values ScheduleEditor keeps.
                for (Number number : (List<Number>) ky3.J(new Integer[]{2, 3, 4, 5, 6, 7, 1})) {
                    int intValue = number.intValue();
                    // The check boxes intValue to an Integer, so the set must hold Integer values
                    // for a chip to show as selected.
                    boolean contains = set.contains(intValue);
                    if (1.0F > 0.0) {
                        Modifier jv4 = oq2.o(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(!(1.0F
                                > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 39.0F), xq2.a);
                        long c2;
                        if (contains) {
                            composer.Z(683005793);
                            composer.r(false);
                            c2 = hy.c;
                        } else {
                            composer.Z(683007404);
                            c2 = fy.b(0.07F, ky.getQ((ColorScheme) composer.l(ly.a)));
                            composer.r(false);
                        }
                        Modifier jv5 = androidx.compose.foundation.a.b(jv4, c2, oj2.a);
                        // The chip's handler is rebuilt when kx1, the chip's selected state, the
                        // set or the day number changes.
                        boolean z2 = (i1 & 0x1c00) == 2048 | composer.h(contains) | composer.i(set) | composer.e(intValue);
                        Object o = composer.O();
                        if (z2 || o == j10.a) {
                            o = new qw(kx1, contains, set, intValue);
                            composer.i0(o);
                        }
                        Modifier jv6 = androidx.compose.foundation.a.e(jv5, false, null, null, (ix0) o, 7);
                        at1 measurePolicy = yo.d(vh2.f, false);
                        int i5 = composer.P;
                        CompositionLocalMap h4 = composer.n();
                        Modifier jv7 = d24.s0(composer, jv6);
                        g10.m0.getClass();
                        b20 applier2 = f10.b;
                        composer.d0();
                        if (composer.O) {
                            composer.m(applier2);
                        } else {
                            composer.l0();
                        }
                        ha0.E(composer, f10.e, measurePolicy);
                        ha0.E(composer, f10.d, h4);
                        ad setCompositeKeyHash1 = f10.f;
                        if (composer.O || !xa1.h(composer.O(), i5)) {
                            z32.t(i5, composer, i5, setCompositeKeyHash1);
                        }
                        ha0.E(composer, f10.c, jv7);
                        String dayName;
                        switch (intValue) {
                            case 1:
                                dayName = "\u5468\u65e5";
                                break;
                            case 2:
                                dayName = "\u5468\u4e00";
                                break;
                            case 3:
                                dayName = "\u5468\u4e8c";
                                break;
                            case 4:
                                dayName = "\u5468\u4e09";
                                break;
                            case 5:
                                dayName = "\u5468\u56db";
                                break;
                            case 6:
                                dayName = "\u5468\u4e94";
                                break;
                            case 7:
                                dayName = "\u5468\u516d";
                                break;
                            default:
                                dayName = "--";
                                break;
                        }
                        // The chip shows dayName after n43.F0 with a fixed prefix argument.
                        String s2 = n43.F0(dayName, "\u5468");
                        long c4;
                        if (contains) {
                            composer.Z(-2101095944);
                            composer.r(false);
                            c4 = fy.c;
                        } else {
                            composer.Z(-2101094756);
                            c4 = ky.getQ((ColorScheme) composer.l(ly.a));
                            composer.r(false);
                        }
                        oa3.b(s2, null, c4, px3.z(13), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 131026);
                        composer.r(true);
                        continue;
                    }
                    j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                    return;
                }
                composer.r(false);
                composer.r(true);
            } else {
                composer.Z(269626034);
            }
            composer.r(false);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenLambda3(z, set, kx, kx1, i);
        }
    }

    /**
     * Starts a climate switch command unless one is already in flight. Argument order differs from
     * confirmOrDispatch, so bx2 here is the Pair marker, and bx3 and bx4 are the flags for the
     * first two modes.
     */
    public static final void dispatchScheduleCommand(SwitchMode switchMode, CoroutineScope scope, ix0 ix1, kx0 kx, kx0 kx1, kx0 kx2, kx0 kx3, MutableState bx2, MutableState bx3, MutableState bx4, MutableIntState i, MutableIntState i1, Pan3ApiClient client, Pan3Repository repository, boolean z) {
        // A non-null Pair means a command is still running, so a second tap returns without
        // launching anything.
        if ((Pair) bx2.getValue() != null) {
            return;
        }
        // Ordinal 0 reads bx3 and ordinal 1 reads bx4; any other ordinal calls j.c() and returns
        // before the marker is set.
        int ordinal = switchMode.ordinal();
        boolean booleanValue;
        if (ordinal != 0) {
            if (ordinal != 1) {
                j.c();
                return;
            }
            booleanValue = (Boolean) bx4.getValue();
        } else {
            booleanValue = (Boolean) bx3.getValue();
        }
        // The two int states are read before launch, so the command uses the values as they were
        // at the tap.
        int g = i.getIntValue();
        int g1 = i1.getIntValue();
        Boolean b = z;
        // Setting Pair(mode, z) before the launch closes the window for a second dispatch.
        // ClimateScheduleSection compares b against z to choose which button spins.
        bx2.setValue(new Pair(switchMode, b));
        // The ax block captures the marker, both flags, the two values and every handler. The
        // launch itself passes null for two arguments and 3 as the final argument.
        f11.F(scope, null, null,
                new ax(client, z, switchMode, g, g1, repository, kx, kx1, booleanValue, kx2, ix1, bx3, bx4, kx3, bx2, null), 3);
    }

    /**
     * Decides whether a climate command needs confirmation. With z true it stores a ConfirmRequest
     * in bx5 whose action runs the same dispatch later; with z false it dispatches at once.
     */
    public static final void confirmOrDispatch(boolean z, MutableState bx2, MutableState bx3, MutableIntState i, MutableIntState i1, CoroutineScope scope, MutableState bx4, Pan3ApiClient client, Pan3Repository repository, kx0 kx, kx0 kx1, kx0 kx2, ix0 ix1, kx0 kx3, MutableState bx5, SwitchMode mode, boolean z1) {
        int ordinal = mode.ordinal();
        boolean booleanValue;
        // Ordinal 0 reads bx2 and ordinal 1 reads bx3, the same states dispatchScheduleCommand
        // reads; any other ordinal calls j.c() and returns with no request.
        if (ordinal != 0) {
            if (ordinal != 1) {
                j.c();
                return;
            }
            booleanValue = (Boolean) bx3.getValue();
        } else {
            booleanValue = (Boolean) bx2.getValue();
        }
        // The verb is picked in order: one when z1 is false, one when the mode is already on (an
        // update), and one otherwise.
        String s1 = !z1 ? "\u5173\u95ed" : booleanValue ? "\u66f4\u65b0" : "\u5f00\u542f";
        // The detail line shows the two int values with units when z1 is true, and fixed text
        // otherwise. For example, 24 and 20 give "24", a unit, a separator, "20" and a second
        // unit.
        if (z) {
            bx5.setValue(new ConfirmRequest(z32.m("\u786e\u8ba4", s1, mode.label),
                    z1 ? i.getIntValue() + "\u2103 \u00b7 " + i1.getIntValue() + " \u5206\u949f"
                    : "\u8f66\u8f86\u5c06\u6267\u884c\u8fdc\u7a0b\u5173\u95ed\u64cd\u4f5c", "\u786e\u8ba4\u4e0b\u53d1",
                    new mw(mode, scope, ix1, kx, kx1, kx2, kx3, bx4, bx2, bx3, i, i1, client, repository, z1)));
            return;
        }
        // Parameters are reordered here: bx4 becomes the marker, and bx2 and bx3 become the two
        // mode flags.
        dispatchScheduleCommand(mode, scope, ix1, kx, kx1, kx2, kx3, bx4, bx2, bx3, i, i1, client, repository, z1);
    }

    /**
     * Routes a failure: when hp1.m(e) is true the throwable goes to kx unchanged; otherwise kx1
     * receives s1 combined by ay3.A with the message.
     */
    public static final void reportError(kx0 kx, kx0 kx1, Throwable e, String s1) {
        if (hp1.m(e)) {
            kx.f(e);
            return;
        }
        // A throwable with no localized message gets a fixed fallback text, so kx1 never receives
        // a null part.
        String localizedMessage = e.getLocalizedMessage();
        kx1.f(ay3.A(s1, localizedMessage == null ? "\u8bf7\u7a0d\u540e\u91cd\u8bd5" : localizedMessage));
    }

    /**
     * Draws a single text block colored hy.e on a tinted rounded panel spanning the width; it is
     * used for ScheduleEditor's hint.
     */
    public static final void HintText(String str, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(-1703614220);
        int i1 = i | (composer.g(str) ? 4 : 2);
        // One slot only: 3 checks bit 0 and the text's unchanged bit.
        if ((i1 & 3) == 2 && composer.E()) {
            composer.T();
        } else {
            Modifier jv = oq2.o(androidx.compose.foundation.layout.d.e(gv1.a, 1.0F), xq2.a(16.0F));
            long e = hy.e;
            Modifier jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv, fy.b(0.12F, e), oj2.a), 13.0F);
            long z = px3.z(13);
            long z1 = px3.z(18);
            oa3.b(str, jv2, e, z, kw0.g, null, 0L, null, z1, 0, false, 0, 0, null, null, composer, i1 & 0xe | 0x30c00, 6, 130000);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new HintTextRecompose(str, i, 0);
        }
    }

    /**
     * Draws two equal segments, single run and weekly, and calls kx with the segment's boolean
     * when tapped. The two constant labels take slots 0 and 1 of the mask, which WeekdaySelector
     * marks static.
     */
    public static final void RepeatModeSelector(boolean z, kx0 kx, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(-158311296);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.g("\u5355\u6b21") ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.g("\u6bcf\u5468\u91cd\u590d") ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.h(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.i(kx) ? 2048 : 1024;
        }
        if ((i1 & 0x493) == 1170 && composer.E()) {
            composer.T();
        } else {
            Modifier jv = oq2.o(androidx.compose.foundation.layout.d.e(gv1.a, 1.0F), xq2.a(14.0F));
            long b = fy.b(0.07F, ky.getQ((ColorScheme) composer.l(ly.a)));
            Shape a1 = oj2.a;
            Modifier jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv, b, a1), 3.0F);
            fr2 fr = er2.a(new oj(3.0F), vh2.k, composer, 6);
            int i2 = composer.P;
            CompositionLocalMap h = composer.n();
            Modifier jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.d0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.O || !xa1.h(composer.O(), i2)) {
                z32.t(i2, composer, i2, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            composer.Z(-328987128);
            Pair[] ss = new Pair[2];
            Boolean b2 = Boolean.FALSE;
            ss[0] = new Pair(b2, "\u5355\u6b21");
            Boolean b3 = Boolean.TRUE;
            ss[1] = new Pair(b3, "\u6bcf\u5468\u91cd\u590d");
            // The pairs are built as false then true, so single run is always the first segment.
            for (Pair s1 : (List<Pair>) ky3.J(ss)) {
                boolean booleanValue = (Boolean) s1.getFirst();
                String b4 = (String) s1.getSecond();
                int i4;
                // A segment is selected when its boolean equals z.
                if (z == booleanValue) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                if (1.0F > 0.0) {
                    Modifier jv4 = oq2.o(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(!(1.0F
                            > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 40.0F), xq2.a(11.0F));
                    long p;
                    if (i4 != 0) {
                        composer.Z(-1292254934);
                        p = ky.getP((ColorScheme) composer.l(ly.a));
                        composer.r(false);
                    } else {
                        composer.Z(-1292254322);
                        composer.r(false);
                        p = fy.f;
                    }
                    Modifier jv5 = androidx.compose.foundation.a.b(jv4, p, a1);
                    // The handler is rebuilt when kx (0x1c00 changed = 2048) or the segment's
                    // boolean changes.
                    boolean z1 = (i1 & 0x1c00) == 2048 | composer.h(booleanValue);
                    Object o = composer.O();
                    if (z1 || o == j10.a) {
                        o = new ww(0, kx, booleanValue);
                        composer.i0(o);
                    }
                    Modifier jv6 = androidx.compose.foundation.a.e(jv5, false, null, null, (ix0) o, 7);
                    at1 measurePolicy = yo.d(vh2.f, false);
                    int i5 = composer.P;
                    CompositionLocalMap h2 = composer.n();
                    Modifier jv7 = d24.s0(composer, jv6);
                    g10.m0.getClass();
                    b20 applier2 = f10.b;
                    composer.d0();
                    if (composer.O) {
                        composer.m(applier2);
                    } else {
                        composer.l0();
                    }
                    ha0.E(composer, f10.e, measurePolicy);
                    ha0.E(composer, f10.d, h2);
                    ad setCompositeKeyHash1 = f10.f;
                    if (composer.O || !xa1.h(composer.O(), i5)) {
                        z32.t(i5, composer, i5, setCompositeKeyHash1);
                    }
                    ha0.E(composer, f10.c, jv7);
                    long z2 = px3.z(13);
                    FontWeight fontWeight = kw0.h;
                    long q;
                    if (i4 != 0) {
                        composer.Z(803369746);
                        q = ky.getQ((ColorScheme) composer.l(ly.a));
                    } else {
                        composer.Z(803371065);
                        q = ky.getS((ColorScheme) composer.l(ly.a));
                    }
                    composer.r(false);
                    oa3.b(b4, null, q, z2, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.r(true);
                    continue;
                }
                j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            composer.r(false);
            composer.r(true);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new RepeatModeSelectorRecompose(i, kx, z);
        }
    }

    /** The auto door lock panel's button, its action a Function0. */
    public static final void ToggleActionButton(int i, int i1, long color, Composer composer, Function0 onClick, Modifier modifier, String text, boolean loading, boolean enabled) {
        // A Function0 that already is an ix0 passes through; any other is wrapped by a method
        // reference. The argument is then typed ix0, so Java picks the ix0 overload and this
        // method does not call itself.
        ToggleActionButton(i, i1, color, composer, onClick instanceof ix0 ? (ix0) onClick : onClick::invoke, modifier, text, loading, enabled);
    }

    /** The auto door lock panel's range picker, its choice handed to a Function1. */
    public static final void DurationPicker(String label, List list, String selected, long color, Function1 onSelect, Composer composer0, int i, int i1) {
        // Same adaptation for the picker: a kx0 passes through and any other Function1 is wrapped,
        // so the kx0 overload runs with the masks unchanged.
        DurationPicker(label, list, selected, color, onSelect instanceof kx0 ? (kx0) onSelect : onSelect::invoke, composer0, i, i1);
    }
}
