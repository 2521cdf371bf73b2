package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dream.pan3car.AirConditionerScheduleJobDTO;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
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
import java.util.regex.Matcher;

import kotlinx.serialization.KSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

public abstract class ClimateScheduleUi {
    public static b81 locationIconCache;
    public static final xc DEFAULT_SPEC = new xc();
    public static final ah0 DEFAULT_HOLDER = new ah0();
    // Marks a removed slot in the sparse map read by getValueOrNull.
    public static final Object REMOVED_ENTRY = new Object();

    public static final void rememberWithThreeKeys(Object key1, Object key2, Object key3, Function1 block, Composer composer) {
        // | is used instead of || so composer.g runs for every key on every call. With ||, later
        // keys would be skipped once an earlier one reports true.
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new yg0(block);
            composer.updateRememberedValue(value);
        }
        yg0 holder = (yg0) value;
    }

    /**
     * Returns without storing anything when no key reports a change and a value already exists.
     * Otherwise a new yg0 wrapping block is stored. Looping over a copy means changes to the
     * caller's array during the loop are not seen.
     */
    public static final void rememberWithKeys(Object[] keys, Function1 block, Composer composer) {
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object key : keysCopy) {
            changed |= composer.changed(key);
        }
        Object value = composer.rememberedValue();
        if (!changed && value != Composer.Companion.getEmpty()) {
            return;
        }
        composer.updateRememberedValue(new yg0(block));
    }

    public static final void rememberOneKey(Object key, Function1 block, Composer composer) {
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new yg0(block);
            composer.updateRememberedValue(value);
        }
        yg0 holder = (yg0) value;
    }

    public static final void rememberTwoKeys(Object key1, Object key2, Function1 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new yg0(block);
            composer.updateRememberedValue(value);
        }
        yg0 holder = (yg0) value;
    }

    /**
     * The context from composer.getApplyCoroutineContext() is read before the key check. A new eg1 pairing it with
     * effect is stored only when key reports true or no value is stored yet.
     */
    public static final void rememberEffectOneKey(Composer composer, Function2 effect, Object key) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new eg1(context, effect);
            composer.updateRememberedValue(value);
        }
        eg1 holder = (eg1) value;
    }

    public static final void rememberEffectTwoKeys(Object key1, Object key2, Function2 effect, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new eg1(context, effect);
            composer.updateRememberedValue(value);
        }
        eg1 holder = (eg1) value;
    }

    public static final void rememberEffectThreeKeys(Object key1, Object key2, Object key3, Function2 effect, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new eg1(context, effect);
            composer.updateRememberedValue(value);
        }
        eg1 holder = (eg1) value;
    }

    public static final void rememberEffectKeys(Object[] keys, Function2 effect, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object key : keysCopy) {
            changed |= composer.changed(key);
        }
        Object value = composer.rememberedValue();
        if (!changed && value != Composer.Companion.getEmpty()) {
            return;
        }
        composer.updateRememberedValue(new eg1(context, effect));
    }

    public static final e91 createSerializedHolder(String name, KSerializer serializer) {
        return new e91(name, new f91(serializer));
    }

    /**
     * With a null b, only the text is drawn, without the icon or its 7-unit spacer. The row is
     * full width, 46 tall, and clickable through ix1.
     */
    public static final void ActionRow(String s1, b81 b, Function0 ix1, Composer composer, int i) {
        composer.startRestartGroup(-1469221477);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(s1) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(b) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedInstance(ix1) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, one low value for each of the three parameter fields, with bit 0
        // clear.
        if ((i1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 a1 = gv1.a;
            jv1 jv = oq2.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(a1, 1.0F),
                    46.0F), xq2.a(16.0F));
            dn0 local = ly.a;
            jv1 jv2 = androidx.compose.foundation.a.e(ws1.e(jv, 1.0F, fy.b(0.28F, ((ky) composer.consume(local)).a), xq2.a(16.0F)),
                    false, null, null, ix1, 7);
            kn l = vh2.l;
            fr2 fr = er2.a(qj.d, l, composer, 54);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                z32.t(i2, composer, i2, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            if (b == null) {
                composer.startReplaceGroup(-1041425901);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1041425900);
                j14.F(3120, 0, ((ky) composer.consume(local)).a, composer, b, androidx.compose.foundation.layout.d.m(a1, 17.0F), null);
                f11.d(composer, androidx.compose.foundation.layout.d.q(a1, 7.0F));
                composer.endReplaceGroup();
            }
            oa3.b(s1, null, ((ky) composer.consume(local)).a, px3.z(14), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    0xe & i1 | 0x30c00, 0, 131026);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vw(s1, b, ix1, i, 0));
        }
    }

    /**
     * Strings of up to 10000 characters return at once. For longer strings only their first 30
     * characters are handed to j.y with the fixed prefix and suffix, so the message never carries
     * the full input. The substring cannot go out of range here, because the length is already
     * above 10000.
     */
    public static void checkNumberLength(String s1) {
        if (s1.length() <= 10000) {
            return;
        }
        j.y(s1.substring(0, 30), "Number string too large: ", "...");
    }

    /**
     * Hosts the climate page. client, ix1, kx and kx1 through kx3 must be non-null, because
     * getClass() on them throws at once. repository and dto may be null, and a null dto is handled
     * below. i is read in three-bit fields, one per parameter in list order: 0x6, 0x30, 0x180 and
     * so on up to 0x6000000.
     */
    public static final void AirConditionerContent(Pan3ApiClient client, Pan3Repository repository, VehicleInfoDTO dto, boolean z, Function0 ix1, Function1 kx, Function1 kx1, Function1 kx2, Function1 kx3, Composer composer, int i) {
        SnapshotMutationPolicy w = SnapshotStateKt.structuralEqualityPolicy();
        client.getClass();
        ix1.getClass();
        kx.getClass();
        kx1.getClass();
        kx2.getClass();
        kx3.getClass();
        composer.startRestartGroup(-291929341);
        int i1;
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? composer.changed(client) : composer.changedInstance(client)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(repository) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(dto) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changedInstance(ix1) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.changedInstance(kx) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= composer.changedInstance(kx1) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i1 |= composer.changedInstance(kx2) ? 8388608 : 4194304;
        }
        int i2 = (i & 0x6000000) == 0 ? i1 | (composer.changedInstance(kx3) ? 67108864 : 33554432) : i1;
        // The skip path needs every field of i2 to hold the value written when composer.g, h or i
        // returned false, with bit 0 clear. 38347922 is 0x2492492, the sum 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 + 4194304 + 33554432 across the nine parameters.
        if ((i2 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object o = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            CoroutineScope scope = ((d20) (o == empty ? j73.j(rememberCoroutineScope(composer), composer) : o)).a;
            // The store is rebuilt when client's field in i2 equals 4, or when bit 8 is set and
            // composer.g(client) is true. Otherwise the stored ClimateScheduleStore is reused.
            int i4 = (i2 & 0xe) != 4 && ((i2 & 8) == 0 || !composer.changed(client)) ? 0 : 1;
            Object o1 = composer.rememberedValue();
            if (i4 != 0 || o1 == empty) {
                o1 = new ClimateScheduleStore(client);
                composer.updateRememberedValue(o1);
            }
            ClimateScheduleStore store = (ClimateScheduleStore) o1;
            Object[] os = new Object[0];
            Object o2 = composer.rememberedValue();
            if (o2 == empty) {
                o2 = new d4(23);
                composer.updateRememberedValue(o2);
            }
            MutableState bx2 = (MutableState) oq2.I(os, null, (Function0) o2, composer, 0, 6);
            Object[] os1 = new Object[0];
            Object o3 = composer.rememberedValue();
            if (o3 == empty) {
                o3 = new d4(24);
                composer.updateRememberedValue(o3);
            }
            MutableState bx3 = (MutableState) oq2.I(os1, null, (Function0) o3, composer, 0, 6);
            Object o4 = composer.rememberedValue();
            if (o4 == empty) {
                o4 = SnapshotStateKt.mutableStateOf(null, w);
                composer.updateRememberedValue(o4);
            }
            MutableState bx4 = (MutableState) o4;
            Object[] os2 = new Object[0];
            int i5 = i2 & 0x70;
            int i6 = i5 == 32 ? 1 : 0;
            Object o5 = composer.rememberedValue();
            if (i6 != 0 || o5 == empty) {
                o5 = new dg(repository, 1);
                composer.updateRememberedValue(o5);
            }
            MutableIntState i7 = (MutableIntState) oq2.I(os2, null, (Function0) o5, composer, 0, 6);
            Object[] os3 = new Object[0];
            int i8 = i5 == 32 ? 1 : 0;
            Object o6 = composer.rememberedValue();
            if (i8 != 0 || o6 == empty) {
                o6 = new dg(repository, 2);
                composer.updateRememberedValue(o6);
            }
            MutableIntState i9 = (MutableIntState) oq2.I(os3, null, (Function0) o6, composer, 0, 6);
            // The slot for the AC flag is keyed on dto's acStatus and is re-seeded only when
            // composer.g reports for that value. The flag is true only for acStatus == 1. A null
            // dto or a null status gives false.
            boolean g = composer.changed(dto != null ? dto.getAcStatus() : null);
            Object o7 = composer.rememberedValue();
            if (g || o7 == empty) {
                Integer acStatus;
                boolean z1;
                if (dto != null && (acStatus = dto.getAcStatus()) != null && acStatus.intValue() == 1) {
                    z1 = true;
                } else {
                    z1 = false;
                }
                o7 = SnapshotStateKt.mutableStateOf(z1, w);
                composer.updateRememberedValue(o7);
            }
            MutableState bx5 = (MutableState) o7;
            // Defrost follows the same pattern. null maps to DefrostState.Unknown, 1 to Active and
            // anything else to Inactive. Only Active is stored as true, so Unknown behaves like
            // Inactive.
            boolean g1 = composer.changed(dto != null ? dto.getDefrostStatus() : null);
            Object o8 = composer.rememberedValue();
            if (g1 || o8 == empty) {
                Integer defrostStatus;
                if (dto != null) {
                    defrostStatus = dto.getDefrostStatus();
                } else {
                    defrostStatus = null;
                }
                DefrostState active = DefrostState.Active;
                o8 = SnapshotStateKt.mutableStateOf((defrostStatus == null ? DefrostState.Unknown : defrostStatus.intValue() == 1 ? active : DefrostState.Inactive)
                        == active, w);
                composer.updateRememberedValue(o8);
            }
            MutableState bx6 = (MutableState) o8;
            Object o9 = composer.rememberedValue();
            if (o9 == empty) {
                o9 = SnapshotStateKt.mutableStateOf(null, w);
                composer.updateRememberedValue(o9);
            }
            MutableState bx7 = (MutableState) o9;
            Object o10 = composer.rememberedValue();
            if (o10 == empty) {
                o10 = SnapshotStateKt.mutableStateOf(null, w);
                composer.updateRememberedValue(o10);
            }
            MutableState bx8 = (MutableState) o10;
            Object o11 = composer.rememberedValue();
            if (o11 == empty) {
                o11 = SnapshotStateKt.mutableStateOf(null, w);
                composer.updateRememberedValue(o11);
            }
            MutableState bx9 = (MutableState) o11;
            Object o13 = composer.rememberedValue();
            if (o13 == empty) {
                o13 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, w);
                composer.updateRememberedValue(o13);
            }
            MutableState bx10 = (MutableState) o13;
            Object o14 = composer.rememberedValue();
            if (o14 == empty) {
                o14 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, w);
                composer.updateRememberedValue(o14);
            }
            MutableState bx11 = (MutableState) o14;
            boolean o15 = hp1.o(composer);
            boolean i10 = composer.changedInstance(store);
            int i11 = i2 & 0x380000;
            // == binds tighter than |, so this reads as i10 | (i11 == 1048576). 1048576 is the
            // high value of kx1's field 0x380000, so either a store change or that field rebuilds
            // the effect.
            boolean z1 = i10 | i11 == 1048576;
            Object o16 = composer.rememberedValue();
            if (z1 || o16 == empty) {
                o16 = new s(store, kx1, null, 12);
                composer.updateRememberedValue(o16);
            }
            rememberEffectOneKey(composer, (Function2) o16, store);
            ClimatePage value = (ClimatePage) bx2.getValue();
            // The second effect is rebuilt for the same kx1 field or a store change, and also when
            // bx2 itself changes. It is keyed on the current ClimatePage value, so it runs again
            // on every page switch.
            boolean z2 = composer.changed(bx2) | composer.changedInstance(store) | i11 == 1048576;
            Object o17 = composer.rememberedValue();
            MutableState bx12;
            if (!z2 && o17 != empty) {
                bx12 = bx2;
            } else {
                ClimateScheduleStore store1;
                o17 = new k6(store1 = store, kx1, bx12 = bx2, null, 8);
                store = store1;
                composer.updateRememberedValue(o17);
            }
            rememberEffectOneKey(composer, (Function2) o17, value);
            // ky3.a gets true on every page except ClimatePage.Control, together with the o18
            // callback built from bx12.
            boolean z4 = (ClimatePage) bx12.getValue() != ClimatePage.Control;
            boolean g2 = composer.changed(bx12);
            Object o18 = composer.rememberedValue();
            if (g2 || o18 == empty) {
                o18 = new mg(bx12, 11);
                composer.updateRememberedValue(o18);
            }
            ky3.a(z4, (Function0) o18, composer, 0, 0);
            CoroutineScope m;
            MutableState bx13;
            MutableState bx14;
            ey3.h(ix1, null, 32.0F, true,
                    ay3.U(-388475275,
                    new zw(o15, bx12, bx3, i7, i9, store, bx5, bx6, z, m = scope, client, repository, kx2, kx3, kx, ix1, kx1, bx7,
                    bx13 = bx8, bx4, bx14 = bx9, bx10), composer), composer, i2 >> 12 & 0xe | 0x6d80, 2);
            ConfirmRequest value1 = (ConfirmRequest) bx13.getValue();
            Object o19 = composer.rememberedValue();
            if (o19 == empty) {
                o19 = new mg(bx13, 12);
                composer.updateRememberedValue(o19);
            }
            wh.v(value1, (Function0) o19, composer, 48);
            AirConditionerScheduleJobDTO value2 = (AirConditionerScheduleJobDTO) bx14.getValue();
            // The delete dialog exists only while bx14 holds a job. A null value renders nothing
            // in this group.
            if (value2 == null) {
                composer.startReplaceGroup(451984722);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(451984723);
                // The dialog body joins the two parts px3.R and px3.L derive from the job's
                // scheduleTime with fixed text.
                String s1 = hs0.k(px3.R(value2.getScheduleTime()), " \u00b7 ", px3.L(value2.getScheduleTime()),
                        "\uff0c\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d\u3002");
                long g3 = hy.g;
                // z5 and z6 are true only while bx11 is false and the store has no pending
                // operation. bx11's own value is passed next to them.
                boolean z5 = !(Boolean) bx11.getValue() && store.getPendingOperation() == null;
                boolean z6 = !(Boolean) bx11.getValue() && store.getPendingOperation() == null;
                boolean booleanValue = (Boolean) bx11.getValue();
                boolean z7 = composer.changedInstance(store) | composer.changedInstance(m) | composer.changedInstance(value2) | (i2 & 0x70000) == 131072 | i11 == 1048576;
                Object o20 = composer.rememberedValue();
                Object o21;
                MutableState bx15;
                if (!z7 && o20 != empty) {
                    o21 = o20;
                    bx15 = bx11;
                } else {
                    ClimateScheduleStore store1;
                    MutableState bx16;
                    o21 = new zv(store1 = store, m, bx15 = bx11, value2, kx, bx16 = bx14, kx1);
                    store = store1;
                    bx14 = bx16;
                    composer.updateRememberedValue(o21);
                }
                Function0 ix2 = (Function0) o21;
                boolean i12 = composer.changedInstance(store);
                Object o22 = composer.rememberedValue();
                if (i12 || o22 == empty) {
                    o22 = new aw((Object) store, (Object) bx15, (Object) bx14, 0);
                    composer.updateRememberedValue(o22);
                }
                Function0 ix3 = (Function0) o22;
                Object o23 = composer.rememberedValue();
                if (o23 == empty) {
                    o23 = new mg(bx14, 7);
                    composer.updateRememberedValue(o23);
                }
                wh.d("\u5220\u9664\u8fd9\u6761\u7a7a\u8c03\u9884\u7ea6\uff1f", s1, "\u5220\u9664\u9884\u7ea6", ix2, ix3,
                        "\u4fdd\u7559", (Function0) o23, g3, z5, z6, booleanValue, null, composer, 1769862, 0, 2048);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kw(client, repository, dto, z, ix1, kx, kx1, kx2, kx3, i, 0));
        }
    }

    /**
     * Checks its own flags the same way, then forwards everything to AirConditionerContent. Before
     * forwarding, i1 & 0xffffffe clears bit 0 and every bit above 27, keeping only the nine
     * parameter fields in bits 1 to 27.
     */
    public static final void AirConditionerPanel(Pan3ApiClient client, Pan3Repository repository, VehicleInfoDTO dto, boolean z, Function0 ix1, Function1 kx, Function1 kx1, Function1 kx2, Function1 kx3, Composer composer, int i) {
        client.getClass();
        ix1.getClass();
        kx.getClass();
        kx1.getClass();
        kx2.getClass();
        kx3.getClass();
        composer.startRestartGroup(613984846);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(client) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(repository) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(dto) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changedInstance(ix1) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.changedInstance(kx) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= composer.changedInstance(kx1) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i1 |= composer.changedInstance(kx2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i1 |= composer.changedInstance(kx3) ? 67108864 : 33554432;
        }
        if ((0x2492493 & i1) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AirConditionerContent(client, repository, dto, z, ix1, kx, kx1, kx2, kx3, composer, i1 & 0xffffffe);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kw(client, repository, dto, z, ix1, kx, kx1, kx2, kx3, i, 1));
        }
    }

    /**
     * The flags for the first ten parameters go into i7 and those for the last five into a fresh
     * i8. The skip path requires i7's masked value to equal 306783378 (0x12492492) and i8's to
     * equal 9362 (0x2492).
     */
    public static final void ClimateScheduleSection(SwitchMode mode, Function1 kx, boolean z, int i, Function1 kx1, int i1, Function1 kx2, boolean z1, Boolean b, List list, boolean z2, String s1, Function0 ix1, Function0 ix2, Function0 ix3, Composer composer, int i2) {
        composer.startRestartGroup(-1395533589);
        int i4 = i2 | (composer.changed(mode.ordinal()) ? 4 : 2) | (composer.changedInstance(kx) ? 32 : 16);
        int i5 = i4 | (composer.changed(z) ? 256 : 128);
        int i6 = i5 | (composer.changed(i) ? 2048 : 1024);
        int i7 = i6 | (composer.changedInstance(kx1) ? 16384 : 8192) | (composer.changed(i1) ? 131072 : 65536) | (composer.changedInstance(kx2) ? 1048576 : 524288)
                | (composer.changed(z1) ? 8388608 : 4194304) | (composer.changed(b) ? 67108864 : 33554432)
                | (composer.changedInstance(list) ? 536870912 : 268435456);
        int i8 = (composer.changed(z2) ? 4 : 2) | (composer.changed(s1) ? 32 : 16) | (composer.changedInstance(ix1) ? 256 : 128) | (composer.changedInstance(ix2) ? 2048 : 1024)
                | (composer.changedInstance(ix3) ? 16384 : 8192);
        if ((i7 & 0x12492493) == 306783378 && (i8 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 a1 = gv1.a;
            jv1 jv = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(oq2.Q(androidx.compose.foundation.layout.d.e(a1,
                    1.0F), oq2.J(composer)), 22.0F, 0.0F, 2), 0.0F, 6.0F, 0.0F, 22.0F, 5);
            oj oj1 = new oj(20.0F);
            jn n = vh2.n;
            wy wy1 = uy.a(oj1, n, composer, 6);
            int i9 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv2 = d24.s0(composer, jv);
            g10.m0.getClass();
            b20 b1 = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(b1);
            } else {
                composer.useNode();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i9)) {
                z32.t(i9, composer, i9, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv2);
            kn l = vh2.l;
            fr2 fr = er2.a(qj.a, l, composer, 48);
            int i10 = composer.getCompoundKeyHash();
            CompositionLocalMap h2 = composer.getCurrentCompositionLocalMap();
            jv1 jv3 = d24.s0(composer, a1);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(b1);
            } else {
                composer.useNode();
            }
            ha0.E(composer, e, fr);
            ha0.E(composer, d1, h2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i10)) {
                z32.t(i10, composer, i10, f);
            }
            ha0.E(composer, c1, jv3);
            gr2 a2 = gr2.a;
            jv1 jv4 = gr2.a(a2, a1, 1.0F);
            wy wy2 = z32.z(4.0F, n, composer, 6);
            int i11 = composer.getCompoundKeyHash();
            CompositionLocalMap h3 = composer.getCurrentCompositionLocalMap();
            jv1 jv5 = d24.s0(composer, jv4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(b1);
            } else {
                composer.useNode();
            }
            ha0.E(composer, e, wy2);
            ha0.E(composer, d1, h3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i11)) {
                z32.t(i11, composer, i11, f);
            }
            ha0.E(composer, c1, jv5);
            oa3.b("\u8212\u9002\u63a7\u5236", null, 0L, px3.z(23), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131030);
            oa3.b("\u8bbe\u7f6e\u8f66\u5185\u73af\u5883\uff0c\u6307\u4ee4\u53d7\u7406\u540e\u8f66\u8f86\u4f1a\u81ea\u52a8\u540c\u6b65\u72b6\u6001\u3002",
                    null, ((ky) composer.consume(ly.a)).s, px3.z(13), null, null, 0L, null, px3.z(18), 0, false, 0, 0, null, null,
                    composer, 3078, 6, 130034);
            composer.endNode();
            long modeColor = mode.color;
            String modeLabel = mode.label;
            StatusBadge(z, modeColor, composer, i7 >> 6 & 0xe);
            composer.endNode();
            // While z1 is true, z4 is false. z4 goes to ModeSelector and to every
            // ToggleActionButton below, so they all stay inert until z1 clears.
            boolean z4 = !z1;
            ModeSelector(mode, z4, kx, composer, i7 & 0xe | i7 << 3 & 0x380);
            TargetTemperatureControl(i, kx1, mode.color, composer, i7 >> 9 & 0x7e);
            // Durations are offered as the fixed strings 10 to 30 in steps of 5. i1 is highlighted
            // only if its decimal string equals one of them; otherwise DurationPicker falls back
            // to the first entry. Example: i1 = 45 highlights "10".
            List list1 = CollectionsKt.listOf(new String[]{"10", "15", "20", "25", "30"});
            String s2 = String.valueOf(i1);
            long e2 = mode.color;
            int i12 = (i7 & 0x380000) == 1048576 ? 1 : 0;
            Object o = composer.rememberedValue();
            if (i12 != 0 || o == Composer.Companion.getEmpty()) {
                o = new fw(kx2, 0);
                composer.updateRememberedValue(o);
            }
            DurationPicker("\u6301\u7eed\u65f6\u95f4\uff08\u5206\u949f\uff09", list1, s2, e2, (Function1) o, composer, 3126, 0);
            if (z) {
                composer.startReplaceGroup(1199517200);
                fr2 fr1 = er2.a(new oj(10.0F), vh2.k, composer, 6);
                int i14 = composer.getCompoundKeyHash();
                CompositionLocalMap h4 = composer.getCurrentCompositionLocalMap();
                jv1 jv6 = d24.s0(composer, a1);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(b1);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, e, fr1);
                ha0.E(composer, d1, h4);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i14)) {
                    z32.t(i14, composer, i14, f);
                }
                ha0.E(composer, c1, jv6);
                String s3 = "\u5173\u95ed".concat(modeLabel);
                long g = hy.g;
                // When z is true there are two buttons. The one with callback ix2 and weight 0.9
                // shows loading only for z1 with b equal to FALSE. The one with ix1 and weight 1.1
                // shows loading only for z1 with b equal to TRUE. b thus tells which request is in
                // flight, and a null b shows neither as loading.
                boolean z5 = z1 && Intrinsics.areEqual(b, Boolean.FALSE);
                ToggleActionButton(i8 << 6 & 0x70000, 0, g, composer, ix2, gr2.a(a2, a1, 0.9F), s3, z5, z4);
                long e3 = mode.color;
                boolean z6 = z1 && Intrinsics.areEqual(b, Boolean.TRUE);
                ToggleActionButton(i8 << 9 & 0x70000 | 6, 0, e3, composer, ix1, gr2.a(a2, a1, 1.1F), "\u66f4\u65b0\u8bbe\u7f6e", z6, z4);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // When z is false, a single full-width button uses ix1. It shows loading when z1
                // is true and b is TRUE.
                composer.startReplaceGroup(1200331074);
                String s3 = "\u5f00\u542f".concat(modeLabel);
                long e3 = mode.color;
                boolean z5 = z1 && Intrinsics.areEqual(b, Boolean.TRUE);
                ToggleActionButton(i8 << 9 & 0x70000 | 0x6000, 0, e3, composer, ix1, androidx.compose.foundation.layout.d.e(a1, 1.0F), s3, z5,
                        z4);
                composer.endReplaceGroup();
            }
            int i14 = i8 << 3;
            // Remaps flags for ScheduleListSummary. i7 >> 27 & 0xe moves the list field from bits
            // 28 and 29 down to the first field, and the i8 shifts line up z2, s1 and ix3 with the
            // next three fields.
            ScheduleListSummary(list, z2, s1, ix3, composer, i7 >> 27 & 0xe | i14 & 0x70 | i14 & 0x380 | i8 >> 3 & 0x1c00);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gw(mode, kx, z, i, kx1, i1, kx2, z1, b, list, z2, s1, ix1, ix2, ix3, i2));
        }
    }

    /**
     * selected and onSelect must be non-null, while label is not checked. Bit 0x10 of i1 replaces
     * color with hy.c, so callers that pass 16 may pass any color; ScheduleEditor passes 0L.
     */
    public static final void DurationPicker(String label, List list, String selected, long color, Function1 onSelect, Composer composer, int i, int i1) {
        selected.getClass();
        onSelect.getClass();
        composer.startRestartGroup(901894552);
        int changed = ((i & 0x30) == 0 ? i | (composer.changedInstance(list) ? 32 : 16) : i) | (composer.changed(selected) ? 256 : 128);
        int i4 = i1 & 0x10;
        int changed1;
        if (i4 != 0) {
            changed1 = changed | 0x6000;
        } else {
            changed1 = changed | (composer.changed(color) ? 16384 : 8192);
        }
        int changed2 = changed1 | (composer.changedInstance(onSelect) ? 131072 : 65536);
        if ((0x12493 & changed2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                color = hy.c;
            }
            // A selected value missing from list maps to index 0, so the first option is
            // highlighted rather than none. An empty list also yields index 0.
            int index = list.indexOf(selected);
            boolean z = false;
            if (index < 0) {
                index = 0;
            }
            boolean o = hp1.o(composer);
            wy wy1 = uy.a(new oj(12.0F), vh2.n, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
            gv1 modifierFactory = gv1.a;
            jv1 content = d24.s0(composer, modifierFactory);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, wy1);
            ha0.E(composer, f10.d, ctx);
            ad setCompositeKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                z32.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, content);
            long textSize = px3.z(14);
            kw0 fontWeight = kw0.h;
            dn0 local = ly.a;
            oa3.b(label, null, ((ky) composer.consume(local)).s, textSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                    131026);
            wq2 shape = xq2.a(15.0F);
            jv1 modifier = ws1.e(androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifierFactory,
                    1.0F), 46.0F), shape), fy.b(0.08F, ((ky) composer.consume(local)).q), oj2.a), 1.0F, fy.b(0.08F, ((ky) composer.consume(local)).q),
                    shape);
            boolean z2 = composer.changedInstance(list) | ((changed2 & 0x70000) == 131072 ? true : z);
            Object o1 = composer.rememberedValue();
            if (z2 || o1 == Composer.Companion.getEmpty()) {
                o1 = new ku2(list, onSelect, null, 6);
                composer.updateRememberedValue(o1);
            }
            jv1 clickable = p63.a(modifier, list, (Function2) o1);
            long colorValue;
            wl3 content2 = new wl3(list, index, o, colorValue = color, selected, onSelect);
            color = colorValue;
            oq2.b(clickable, null, false, ay3.U(692951908, content2, composer), composer, 3072, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rf2(label, list, selected, color, onSelect, i, i1));
        }
    }

    /**
     * z true shows a progress indicator in place of the icon. A null ix1 leaves out the action
     * row. Bit 0x10 of i1 swaps s3 for a fixed default label.
     */
    public static final void EmptyStateMessage(String s1, String s2, boolean z, Function0 ix1, String s3, Composer composer, int i, int i1) {
        composer.startRestartGroup(-75229257);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(s1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(s2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(ix1) ? 2048 : 1024;
        }
        int i4 = i1 & 0x10;
        String s4;
        if (i4 != 0) {
            i2 |= 0x6000;
            s4 = s3;
        } else if ((i & 0x6000) == 0) {
            s4 = s3;
            i2 |= composer.changed(s3) ? 16384 : 8192;
        } else {
            s4 = s3;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, one low value for each of the five parameter fields.
        if ((i2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            s4 = i4 != 0 ? "\u91cd\u8bd5" : s4;
            gv1 a1 = gv1.a;
            jv1 jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(24.0F));
            dn0 local = ly.a;
            jv1 jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv,
                    fy.b(0.06F, ((ky) composer.consume(local)).q), oj2.a), 20.0F);
            wy wy1 = z32.z(10.0F, vh2.o, composer, 54);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, wy1);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                z32.t(i5, composer, i5, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            if (z) {
                composer.startReplaceGroup(616343305);
                ey3.g(androidx.compose.foundation.layout.d.m(a1, 24.0F), hy.e, 2.2F, composer, 390, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(616468762);
                b81 icon = xa1.A();
                j14.F(3120, 0, hy.e, composer, icon, androidx.compose.foundation.layout.d.m(a1, 30.0F), null);
                composer.endReplaceGroup();
            }
            oa3.b(s1, null, 0L, px3.z(16), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    i2 & 0xe | 0x30c00, 0, 131030);
            long s5 = ((ky) composer.consume(local)).s;
            long z1 = px3.z(13);
            long z2 = px3.z(18);
            oa3.b(s2, null, s5, z1, null, null, 0L, new r83(3), z2, 0, false, 0, 0, null, null, composer,
                    i2 >> 3 & 0xe | 0xc00, 6, 129522);
            if (ix1 == null) {
                composer.startReplaceGroup(616895662);
            } else {
                composer.startReplaceGroup(616895663);
                ActionRow(s4, null, ix1, composer, i2 >> 12 & 0xe | 0x30);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sw(s1, s2, z, ix1, s4, i, i1));
        }
    }

    public static final void IconCaption(int i, Composer composer, b81 b, String s1) {
        composer.startRestartGroup(179786527);
        int i1 = (composer.changed(b) ? 4 : 2) | i | (composer.changed(s1) ? 32 : 16);
        if ((i1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            wq2 shape = xq2.a;
            gv1 a2 = gv1.a;
            jv1 jv = oq2.o(a2, shape);
            dn0 local = ly.a;
            jv1 jv2 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(jv,
                    fy.b(0.06F, ((ky) composer.consume(local)).q), oj2.a), 10.0F, 7.0F);
            fr2 fr = z32.i(5.0F, vh2.l, composer, 54);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                z32.t(i2, composer, i2, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            j14.F(i1 & 0xe | 0xc30, 0, ((ky) composer.consume(local)).s, composer, b, androidx.compose.foundation.layout.d.m(a2, 14.0F),
                    null);
            oa3.b(s1, null, 0L, px3.z(12), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    i1 >> 3 & 0xe | 0x30c00, 0, 131030);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new yw(b, s1, i));
        }
    }

    /**
     * Bit 4 of i1 takes l from the theme's a color. Bit 8 forces z to true. A disabled button is
     * drawn at 0.45 alpha, and z is also passed to the click modifier, so it does not respond
     * either.
     */
    public static final void IconLabelButton(b81 b, String s1, long l, boolean z, Function0 ix1, Composer composer, int i, int i1) {
        composer.startRestartGroup(-395832207);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(b) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(s1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            int i4;
            if ((i1 & 4) == 0 && composer.changed(l)) {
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
            i2 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(ix1) ? 16384 : 8192;
        }
        if ((i2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i1 & 4) != 0) {
                    i2 &= ~0x380;
                }
            } else {
                if ((i1 & 4) != 0) {
                    l = ((ky) composer.consume(ly.a)).a;
                    i2 &= ~0x380;
                }
                if (i4 != 0) {
                    z = true;
                }
            }
            composer.endDefaults();
            gv1 a1 = gv1.a;
            jv1 jv = androidx.compose.foundation.a.e(oq2.o(ay3.t(androidx.compose.foundation.layout.d.m(a1, 44.0F),
                    z ? 1.0F : 0.45F), xq2.a), z, null, null, ix1, 6);
            at1 measurePolicy = yo.d(vh2.f, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
            jv1 content = d24.s0(composer, jv);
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                z32.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, content);
            j14.F(i2 & 0x380 | (i2 & 0xe | 0xc00 | i2 & 0x70), 0, l, composer, b,
                    androidx.compose.foundation.layout.d.m(a1, 21.0F), s1);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rf(b, s1, l, z, ix1, i, i1));
        }
    }

    /**
     * Draws one equal-weight cell for each SwitchMode.ENTRIES entry, in declaration order. The
     * selected entry uses its own color for the icon and the theme's q color for the text; the
     * others use the theme's s color.
     */
    public static final void ModeSelector(SwitchMode mode, boolean z, Function1 kx, Composer composer, int i) {
        composer.startRestartGroup(2091887025);
        int i1 = (composer.changed(mode.ordinal()) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        int i2 = (i & 0x180) == 0 ? i1 | (composer.changedInstance(kx) ? 256 : 128) : i1;
        if ((i2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 a1 = gv1.a;
            jv1 jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(16.0F));
            long b = fy.b(0.07F, ((ky) composer.consume(ly.a)).q);
            y72 a2 = oj2.a;
            jv1 jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv, b, a2), 3.0F);
            fr2 fr = er2.a(new oj(3.0F), vh2.k, composer, 6);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                z32.t(i4, composer, i4, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            composer.startReplaceGroup(-1636393092);
            zp0 values = SwitchMode.ENTRIES;
            values.getClass();
            h0 it = new h0(values, 0);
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
                jv1 jv4 = oq2.o(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE)
                        ? 1.0F : Float.MAX_VALUE, true), 43.0F), xq2.a(13.0F));
                long p;
                if (i5 != 0) {
                    composer.startReplaceGroup(-1026935498);
                    p = ((ky) composer.consume(ly.a)).p;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1026934886);
                    composer.endReplaceGroup();
                    p = fy.f;
                }
                // Cells are drawn at 0.62 alpha when z is false, and z is also handed to the click
                // modifier, so the whole selector is inert while disabled.
                jv1 jv5 = ay3.t(androidx.compose.foundation.a.b(jv4, p, a2), z ? 1.0F : 0.62F);
                Object o = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (o == empty) {
                    o = z32.h(composer);
                }
                iw1 iw2 = (iw1) o;
                fq2 fq = new fq2(4);
                boolean z1 = (i2 & 0x380) == 256;
                // The wf click lambda is rebuilt when the item's ordinal changes or when kx's
                // field equals 256.
                boolean z2 = composer.changed(item.ordinal()) | z1;
                Object o1 = composer.rememberedValue();
                if (z2 || o1 == empty) {
                    o1 = new wf(4, kx, item);
                    composer.updateRememberedValue(o1);
                }
                // Each cell is tagged "climate.mode." plus the entry name, so an entry named X
                // gets "climate.mode.X". Renaming an entry changes its tag.
                jv1 jv6 = androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.d(jv5, iw2, null, z, fq,
                        (Function0) o1, 8), "climate.mode." + item.name());
                kn l = vh2.l;
                fr2 fr1 = er2.a(qj.d, l, composer, 54);
                int i6 = composer.getCompoundKeyHash();
                CompositionLocalMap h4 = composer.getCurrentCompositionLocalMap();
                jv1 jv7 = d24.s0(composer, jv6);
                g10.m0.getClass();
                b20 applier2 = f10.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier2);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, f10.e, fr1);
                ha0.E(composer, f10.d, h4);
                ad setCompositeKeyHash1 = f10.f;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                    z32.t(i6, composer, i6, setCompositeKeyHash1);
                }
                ha0.E(composer, f10.c, jv7);
                b81 icon = item.icon;
                long e;
                if (i5 != 0) {
                    composer.startReplaceGroup(-1508716689);
                    composer.endReplaceGroup();
                    e = item.color;
                } else {
                    composer.startReplaceGroup(-1508715525);
                    e = ((ky) composer.consume(ly.a)).s;
                    composer.endReplaceGroup();
                }
                j14.F(3120, 0, e, composer, icon, androidx.compose.foundation.layout.d.m(a1, 18.0F), null);
                f11.d(composer, androidx.compose.foundation.layout.d.q(a1, 7.0F));
                String label = item.label;
                long z4 = px3.z(14);
                kw0 fontWeight = kw0.h;
                long q;
                if (i5 != 0) {
                    composer.startReplaceGroup(-1508704556);
                    q = ((ky) composer.consume(ly.a)).q;
                } else {
                    composer.startReplaceGroup(-1508703237);
                    q = ((ky) composer.consume(ly.a)).s;
                }
                composer.endReplaceGroup();
                oa3.b(label, null, q, z4, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rw(mode, z, kx, i, 0));
        }
    }

    /**
     * Edits one schedule, where a null dto means a new one. Every draft slot is keyed on dto's
     * jobId, so switching to another job re-seeds hour, minute, temperature, duration, repeat flag
     * and weekdays together. Staying on the same job keeps the edits in progress.
     */
    public static final void ScheduleEditor(AirConditionerScheduleJobDTO dto, boolean z, Function0 ix1, Function1 kx, Composer composer, int i) {
        SnapshotMutationPolicy w = SnapshotStateKt.structuralEqualityPolicy();
        composer.startRestartGroup(-1238669237);
        int i1;
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? composer.changed(dto) : composer.changedInstance(dto)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedInstance(ix1) ? 256 : 128;
        }
        int i2 = (i & 0xc00) == 0 ? i1 | (composer.changedInstance(kx) ? 2048 : 1024) : i1;
        if ((i2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean g = composer.changed(dto != null ? dto.getJobId() : null);
            Object o = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (g || o == empty) {
                if (dto != null) {
                    ScheduleDraft.Companion.getClass();
                    String jobId = dto.getJobId();
                    // Values read from the job pass through d24.S with fixed bounds: hour 0 to 23,
                    // minute 0 to 59 and temperature 17 to 32. Temperature defaults to 26 when
                    // absent.
                    int i4 = d24.S(dto.getScheduleTime().getHour(), 0, 23);
                    int i5 = d24.S(dto.getScheduleTime().getMinute(), 0, 59);
                    Integer temperatureValue = dto.getArgs().getTemperatureValue();
                    int i6 = d24.S(temperatureValue != null ? temperatureValue.intValue() : 26, 17, 32);
                    // Duration must be one of 10, 15, 20, 25 or 30, and null or any other value
                    // becomes 20. Example: 45 becomes 20, while 25 stays 25.
                    Integer durationMinutes = dto.getArgs().getDurationMinutes();
                    int intValue;
                    if (durationMinutes != null) {
                        intValue = durationMinutes;
                    } else {
                        intValue = 20;
                    }
                    Integer integer = intValue;
                    int i7 = 20;
                    if (!gk.d0(new Integer[]{10, 15, 20, 25, 30}).contains(intValue)) {
                        integer = null;
                    }
                    if (integer != null) {
                        i7 = integer;
                    }
                    // Only a frequency of exactly 1 counts as weekly repeat. Every other value is
                    // treated as one-off.
                    boolean z1 = dto.getScheduleTime().getFrequency() == 1;
                    Iterable<Integer> weeks = (Iterable) dto.getScheduleTime().getWeeks();
                    ArrayList list = new ArrayList<>();
                    for (Object o1 : weeks) {
                        Object o2;
                        Object o3 = o2 = o1;
                        int intValue1 = ((Number) o2).intValue();
                        // Day numbers outside 1 to 7 are dropped, and collecting into a Set
                        // removes repeats. Example: [1, 1, 8, 3] becomes {1, 3}.
                        if (1 <= intValue1 && intValue1 < 8) {
                            list.add(o3);
                        }
                    }
                    Set set = yx.C0(list);
                    o = new ScheduleDraft(jobId, i4, i5, i6, i7, z1, set);
                } else {
                    ScheduleDraftCompanion z1 = ScheduleDraft.Companion;
                    ZonedDateTime time = ZonedDateTime.now();
                    time.getClass();
                    z1.getClass();
                    // A new job starts 30 minutes from now with seconds and nanos zeroed. Example:
                    // 09:45:17 becomes 10:15. Near midnight it wraps, so 23:50 gives 00:20, and
                    // only hour and minute are kept. The remaining defaults are 26 degrees, 20
                    // minutes and one-off.
                    ZonedDateTime time1 = time.plusMinutes(30L).withSecond(0).withNano(0);
                    o = new ScheduleDraft(null, time1.getHour(), time1.getMinute(), 26, 20, false, dp0.a);
                }
                composer.updateRememberedValue(o);
            }
            ScheduleDraft draft = (ScheduleDraft) o;
            boolean g1 = composer.changed(dto != null ? dto.getJobId() : null);
            Object o1 = composer.rememberedValue();
            if (g1 || o1 == empty) {
                int b = draft.hour;
                int b1 = r3.b;
                o1 = new ParcelableSnapshotMutableIntState(b);
                composer.updateRememberedValue(o1);
            }
            MutableIntState i4 = (MutableIntState) o1;
            boolean g2 = composer.changed(dto != null ? dto.getJobId() : null);
            Object o2 = composer.rememberedValue();
            if (g2 || o2 == empty) {
                int c = draft.minute;
                int b = r3.b;
                o2 = new ParcelableSnapshotMutableIntState(c);
                composer.updateRememberedValue(o2);
            }
            MutableIntState i5 = (MutableIntState) o2;
            boolean g3 = composer.changed(dto != null ? dto.getJobId() : null);
            Object o3 = composer.rememberedValue();
            if (g3 || o3 == empty) {
                int d1 = draft.temperature;
                int b = r3.b;
                o3 = new ParcelableSnapshotMutableIntState(d1);
                composer.updateRememberedValue(o3);
            }
            MutableIntState i6 = (MutableIntState) o3;
            boolean g4 = composer.changed(dto != null ? dto.getJobId() : null);
            Object o4 = composer.rememberedValue();
            if (g4 || o4 == empty) {
                int e = draft.durationMinutes;
                int b = r3.b;
                o4 = new ParcelableSnapshotMutableIntState(e);
                composer.updateRememberedValue(o4);
            }
            MutableIntState i7 = (MutableIntState) o4;
            boolean g5 = composer.changed(dto != null ? dto.getJobId() : null);
            Object o5 = composer.rememberedValue();
            if (g5 || o5 == empty) {
                o5 = SnapshotStateKt.mutableStateOf(draft.repeatWeekly, w);
                composer.updateRememberedValue(o5);
            }
            MutableState bx2 = (MutableState) o5;
            boolean g6 = composer.changed(dto != null ? dto.getJobId() : null);
            Object o6 = composer.rememberedValue();
            if (g6 || o6 == empty) {
                o6 = SnapshotStateKt.mutableStateOf(draft.weekdays, w);
                composer.updateRememberedValue(o6);
            }
            MutableState bx3 = (MutableState) o6;
            // bx4 has no key, so its text survives job switches. The jw, of and cw lambdas below
            // receive it, and a non-null value is shown through HintText.
            Object o7 = composer.rememberedValue();
            if (o7 == empty) {
                o7 = SnapshotStateKt.mutableStateOf(null, w);
                composer.updateRememberedValue(o7);
            }
            MutableState bx4 = (MutableState) o7;
            gv1 a3 = gv1.a;
            jv1 jv = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(oq2.Q(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(a3,
                    1.0F), 0.9F), oq2.J(composer)), 18.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 22.0F, 5);
            wy wy1 = uy.a(new oj(18.0F), vh2.n, composer, 6);
            int i8 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv2 = d24.s0(composer, jv);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, wy1);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i8)) {
                z32.t(i8, composer, i8, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv2);
            ScreenHeader(dto == null ? "\u65b0\u589e\u7a7a\u8c03\u9884\u7ea6" : "\u7f16\u8f91\u7a7a\u8c03\u9884\u7ea6", ix1, null,
                    composer, i2 >> 3 & 0x70, 4);
            int g7 = i4.getIntValue();
            int g8 = i5.getIntValue();
            boolean g9 = composer.changed(i4);
            Object o8 = composer.rememberedValue();
            if (g9 || o8 == empty) {
                o8 = new jw(i4, bx4, 0);
                composer.updateRememberedValue(o8);
            }
            Function1 kx1 = (Function1) o8;
            boolean g11 = composer.changed(i5);
            Object o9 = composer.rememberedValue();
            if (g11 || o9 == empty) {
                o9 = new jw(i5, bx4, 1);
                composer.updateRememberedValue(o9);
            }
            TimeOfDayPicker(g7, g8, kx1, (Function1) o9, composer, 0);
            boolean booleanValue = (Boolean) bx2.getValue();
            Set value = (Set) bx3.getValue();
            boolean g12 = composer.changed(bx2);
            Object o10 = composer.rememberedValue();
            if (g12 || o10 == empty) {
                o10 = new of(bx2, bx4, 6);
                composer.updateRememberedValue(o10);
            }
            Function1 kx2 = (Function1) o10;
            boolean g13 = composer.changed(bx3);
            Object o11 = composer.rememberedValue();
            if (g13 || o11 == empty) {
                o11 = new of(bx3, bx4, 7);
                composer.updateRememberedValue(o11);
            }
            WeekdaySelector(booleanValue, value, kx2, (Function1) o11, composer, 0);
            int g14 = i6.getIntValue();
            boolean g15 = composer.changed(i6);
            Object o13 = composer.rememberedValue();
            if (g15 || o13 == empty) {
                o13 = new cw(i6, 2);
                composer.updateRememberedValue(o13);
            }
            Function1 kx3 = (Function1) o13;
            long c1 = hy.c;
            TargetTemperatureControl(g14, kx3, c1, composer, 0);
            List list = CollectionsKt.listOf(new String[]{"10", "15", "20", "25", "30"});
            String s1 = String.valueOf(i7.getIntValue());
            boolean g16 = composer.changed(i7);
            Object o14 = composer.rememberedValue();
            if (g16 || o14 == empty) {
                o14 = new cw(i7, 3);
                composer.updateRememberedValue(o14);
            }
            // The flag 16 in the last argument makes DurationPicker use hy.c, so the 0L color
            // passed here is never drawn.
            DurationPicker("\u6301\u7eed\u65f6\u95f4\uff08\u5206\u949f\uff09", list, s1, 0L, (Function1) o14, composer, 3126, 16);
            String value1 = (String) bx4.getValue();
            boolean z1;
            if (value1 == null) {
                composer.startReplaceGroup(-1723618846);
                z1 = false;
            } else {
                z1 = false;
                composer.startReplaceGroup(-1723618845);
                HintText(value1, composer, 0);
            }
            composer.endReplaceGroup();
            String s2 = dto == null ? "\u65b0\u589e\u9884\u7ea6" : "\u4fdd\u5b58\u4fee\u6539";
            jv1 jv3 = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(a3, 1.0F),
                    "climate.schedule.save");
            // The save action gh is rebuilt when dto or any field holder changes, or when kx's
            // field equals 2048.
            boolean z2 = ((i2 & 0xe) == 4 || (i2 & 8) != 0 && composer.changedInstance(dto)) | composer.changed(i4) | composer.changed(i5) | composer.changed(i6) | composer.changed(i7)
                    | composer.changed(bx2) | composer.changed(bx3) | ((i2 & 0x1c00) == 2048 ? true : z1);
            Object o15 = composer.rememberedValue();
            if (z2 || o15 == empty) {
                gh gh1 = new gh(dto, kx, i4, i5, i6, i7, bx2, bx3, bx4);
                composer.updateRememberedValue(gh1);
                o15 = gh1;
            }
            // i1 = 8 makes ToggleActionButton treat enabled as true, so the false passed here has
            // no effect. The save button is never disabled; only z puts it into a loading state
            // that ignores clicks.
            ToggleActionButton(i2 << 3 & 0x380 | 0x6000, 8, c1, composer, (Function0) o15, jv3, s2, z, false);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lw(dto, z, ix1, kx, i, 0));
        }
    }

    public static final void ScheduleItemCard(AirConditionerScheduleJobDTO dto, boolean z, Function0 ix1, Function0 ix2, Composer composer, int i) {
        composer.startRestartGroup(-1692737184);
        int i1;
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? composer.changed(dto) : composer.changedInstance(dto)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedInstance(ix1) ? 256 : 128;
        }
        if ((((i & 0xc00) == 0 ? i1 | (composer.changedInstance(ix2) ? 2048 : 1024) : i1) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ey3.c(androidx.compose.foundation.layout.d.e(gv1.a, 1.0F), 24.0F, false, null,
                    ay3.U(1066354781, new ow(dto, z, ix1, ix2), composer), composer, 24630, 12);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lw(dto, z, ix1, ix2, i, 1));
        }
    }

    /**
     * Summary card for the schedule list. The whole card is clickable through ix1 and carries the
     * test tag "climate.schedule.entry".
     */
    public static final void ScheduleListSummary(List list, boolean z, String s1, Function0 ix1, Composer composer, int i) {
        composer.startRestartGroup(-363447030);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(list) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(s1) ? 256 : 128;
        }
        if ((((i & 0xc00) == 0 ? i1 | (composer.changedInstance(ix1) ? 2048 : 1024) : i1) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AirConditionerScheduleJobDTO dto = (AirConditionerScheduleJobDTO) yx.e0(list);
            gv1 a1 = gv1.a;
            jv1 jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(22.0F));
            long e = hy.e;
            long b = fy.b(0.1F, e);
            y72 a2 = oj2.a;
            jv1 jv2 = ws1.e(androidx.compose.foundation.a.b(jv, b, a2), 1.0F, fy.b(0.14F, e), xq2.a(22.0F));
            Object o = composer.rememberedValue();
            jv1 jv3 = androidx.compose.foundation.layout.a.j(androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.d(jv2,
                    (iw1) (o == Composer.Companion.getEmpty() ? z32.h(composer) : o), null, false, new fq2(0), ix1, 12), "climate.schedule.entry"),
                    15.0F);
            fr2 fr = z32.i(12.0F, vh2.l, composer, 54);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv4 = d24.s0(composer, jv3);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ad e1 = f10.e;
            ha0.E(composer, e1, fr);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                z32.t(i2, composer, i2, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv4);
            jv1 jv5 = androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.m(a1, 42.0F), xq2.a),
                    fy.b(0.14F, e), a2);
            at1 measurePolicy = yo.d(vh2.f, false);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap h2 = composer.getCurrentCompositionLocalMap();
            jv1 jv6 = d24.s0(composer, jv5);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, e1, measurePolicy);
            ha0.E(composer, d1, h2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                z32.t(i4, composer, i4, f);
            }
            ha0.E(composer, c1, jv6);
            b81 icon = xa1.A();
            jv1 jv7 = androidx.compose.foundation.layout.d.m(a1, 22.0F);
            float f1 = 1.0F;
            j14.F(3120, 0, e, composer, icon, jv7, null);
            composer.endNode();
            if (!(1.0F > 0.0)) {
                j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f1, true);
            wy wy1 = uy.a(new oj(3.0F), vh2.n, composer, 6);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap h3 = composer.getCurrentCompositionLocalMap();
            jv1 jv8 = d24.s0(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, e1, wy1);
            ha0.E(composer, d1, h3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                z32.t(i5, composer, i5, f);
            }
            ha0.E(composer, c1, jv8);
            oa3.b("\u7a7a\u8c03\u9884\u7ea6", null, 0L, px3.z(15), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131030);
            // Subtitle priority, highest first: z, then a non-null s1, then the list size and the
            // px3.H time of the item from yx.e0, then a fixed prompt. An error text is therefore
            // hidden while z is true.
            String s2 = z ? "\u6b63\u5728\u540c\u6b65\u9884\u7ea6\u5217\u8868\u2026"
                    : s1 != null ? "\u540c\u6b65\u5931\u8d25\uff0c\u70b9\u51fb\u67e5\u770b\u5e76\u91cd\u8bd5"
                    : dto != null ? list.size() + " \u6761 \u00b7 \u6700\u8fd1 " + px3.H(dto.getScheduleTime())
                    : "\u8bbe\u7f6e\u5355\u6b21\u6216\u6bcf\u5468\u91cd\u590d\u4efb\u52a1";
            dn0 local = ly.a;
            oa3.b(s2, null, ((ky) composer.consume(local)).s, px3.z(12), null, null, 0L, null, px3.z(17), 2, false, 2, 0, null, null,
                    composer, 3072, 3126, 119794);
            composer.endNode();
            b81 icon2 = jf1.p();
            j14.F(48, 8, ((ky) composer.consume(local)).s, composer, icon2, null, null);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lw(list, z, s1, ix1, i));
        }
    }

    /**
     * Picks one of four bodies in this order: loading with no jobs, error with no jobs, no jobs at
     * all, and the list. Once any job exists, loading and error states no longer replace the list.
     */
    public static final void ScheduleSection(ClimateScheduleStore store, Function0 ix1, Function0 ix2, Function0 ix3, Function1 kx, Function1 kx1, Composer composer, int i) {
        composer.startRestartGroup(331687032);
        int i1 = i | (composer.changedInstance(store) ? 4 : 2) | (composer.changedInstance(ix1) ? 32 : 16) | (composer.changedInstance(ix2) ? 256 : 128) | (composer.changedInstance(ix3) ? 2048 : 1024)
                | (composer.changedInstance(kx) ? 16384 : 8192);
        if ((0x12493 & i1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 a1 = gv1.a;
            jv1 jv = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(a1,
                    1.0F), 18.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 18.0F, 5);
            oj oj1 = new oj(14.0F);
            jn n = vh2.n;
            wy wy1 = uy.a(oj1, n, composer, 6);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv2 = d24.s0(composer, jv);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                z32.t(i2, composer, i2, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv2);
            ScreenHeader("\u7a7a\u8c03\u9884\u7ea6", ix1, ay3.U(1925422604, new sg(1, store, ix3), composer), composer, i1 & 0x70 | 0x186, 0);
            oa3.b("\u6700\u591a 3 \u6761\u4efb\u52a1\u3002\u5355\u6b21\u4efb\u52a1\u4f1a\u5728\u4e0b\u4e00\u4e2a\u9009\u5b9a\u65f6\u95f4\u6267\u884c\uff1b\u91cd\u590d\u4efb\u52a1\u6309\u6240\u9009\u661f\u671f\u8fd0\u884c\u3002",
                    null, ((ky) composer.consume(ly.a)).s, px3.z(13), null, null, 0L, null, px3.z(18), 0, false, 0, 0, null, null,
                    composer, 3078, 6, 130034);
            boolean c2 = store.isLoading();
            MutableState e1 = store.errorState;
            // The store's loading state counts only while getJobs() is empty. A refresh with jobs
            // present keeps the list on screen.
            if (c2 && store.getJobs().isEmpty()) {
                composer.startReplaceGroup(-131733514);
                EmptyStateMessage("\u6b63\u5728\u540c\u6b65\u9884\u7ea6",
                        "\u4ece\u8f66\u8f86\u670d\u52a1\u8bfb\u53d6\u7a7a\u8c03\u4efb\u52a1\u5217\u8868\u3002", true,
                        null, null, composer, 3510, 16);
                composer.endReplaceGroup();
            } else if ((String) e1.getValue() != null && store.getJobs().isEmpty()) {
                composer.startReplaceGroup(-131725430);
                String value = (String) e1.getValue();
                EmptyStateMessage("\u9884\u7ea6\u5217\u8868\u540c\u6b65\u5931\u8d25", value == null ? "" : value, false, ix2, null, composer,
                        i1 << 3 & 0x1c00 | 0x186, 16);
                composer.endReplaceGroup();
            } else if (store.getJobs().isEmpty()) {
                composer.startReplaceGroup(-131717655);
                EmptyStateMessage("\u8fd8\u6ca1\u6709\u7a7a\u8c03\u9884\u7ea6",
                        "\u65b0\u589e\u4efb\u52a1\u540e\uff0c\u53ef\u8bbe\u7f6e\u65f6\u95f4\u3001\u91cd\u590d\u661f\u671f\u3001\u6e29\u5ea6\u548c\u6301\u7eed\u65f6\u957f\u3002",
                        false, ix3, "\u65b0\u589e\u9884\u7ea6", composer, i1 & 0x1c00 | 0x61b6, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-131708684);
                jv1 jv3 = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(a1, 1.0F),
                        "climate.schedule.list");
                wy wy2 = z32.z(12.0F, n, composer, 6);
                int i4 = composer.getCompoundKeyHash();
                CompositionLocalMap h2 = composer.getCurrentCompositionLocalMap();
                jv1 jv4 = d24.s0(composer, jv3);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, e, wy2);
                ha0.E(composer, d1, h2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                    z32.t(i4, composer, i4, f);
                }
                ha0.E(composer, c1, jv4);
                composer.startReplaceGroup(-965471318);
                for (AirConditionerScheduleJobDTO dto : (List<AirConditionerScheduleJobDTO>) store.getJobs()) {
                    // Every card is disabled while the store is loading or has a pending
                    // operation.
                    boolean z = store.isLoading() || store.getPendingOperation() != null;
                    boolean z1 = (0xe000 & i1) == 16384 | composer.changedInstance(dto);
                    Object o = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (z1 || o == empty) {
                        o = new hw(kx, dto, 0);
                        composer.updateRememberedValue(o);
                    }
                    Function0 ix4 = (Function0) o;
                    boolean i5 = composer.changedInstance(dto);
                    Object o1 = composer.rememberedValue();
                    if (i5 || o1 == empty) {
                        o1 = new hw(kx1, dto, 1);
                        composer.updateRememberedValue(o1);
                    }
                    ScheduleItemCard(dto, z, ix4, (Function0) o1, composer, AirConditionerScheduleJobDTO.$stable);
                }
                composer.endReplaceGroup();
                // With three or more jobs, a fixed notice replaces the refresh row, so ix2 is
                // reachable from the list only below that count.
                if (store.getJobs().size() >= 3) {
                    composer.startReplaceGroup(135566471);
                    oa3.b("\u5df2\u8fbe\u5230 3 \u6761\u9884\u7ea6\u4e0a\u9650\uff0c\u53ef\u7f16\u8f91\u6216\u5220\u9664\u73b0\u6709\u4efb\u52a1\u3002",
                            androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(a1, 1.0F),
                            0.0F, 8.0F, 1), hy.e, px3.z(13), kw0.g, null, 0L, new r83(3), 0L, 0, false, 0, 0, null,
                            null, composer, 199734, 0, 130512);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(135960047);
                    ActionRow("\u5237\u65b0\u9884\u7ea6\u5217\u8868", ws1.o(), ix2, composer, i1 & 0x380 | 6);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new iw(store, ix1, ix2, ix3, kx, kx1, i, 0));
        }
    }

    /**
     * Both remembered objects are rebuilt when checked changes, meaning its field equals 4, or
     * when v changes.
     */
    public static final void ScheduleSwitch(boolean checked, io2 io, v93 v, Composer composer, int i) {
        composer.startRestartGroup(-1344558920);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(checked) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(io) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changedInstance(v) ? 256 : 128;
        }
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i2 = changed & 0xe;
            boolean z1 = false;
            boolean z2 = i2 == 4 | composer.changed(v);
            Object o = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z2 || o == empty) {
                o = new u93(v, checked);
                composer.updateRememberedValue(o);
            }
            b93 b = (b93) o;
            boolean z4 = composer.changedInstance(v) | (i2 == 4 ? true : z1);
            Object o1 = composer.rememberedValue();
            if (z4 || o1 == empty) {
                o1 = new w93(v, checked);
                composer.updateRememberedValue(o1);
            }
            s12 s1 = (s12) o1;
            boolean f = ab3.f(v.i().b);
            boolean i4 = composer.changedInstance(b);
            Object o2 = composer.rememberedValue();
            if (i4 || o2 == empty) {
                o2 = new dv1(b, null, 13);
                composer.updateRememberedValue(o2);
            }
            Function2 mx = (Function2) o2;
            d24.H(s1, checked, io, f, 0L, p63.a(gv1.a, b, mx), composer, changed << 3 & 0x3f0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wb(checked, io, v, i));
        }
    }

    /**
     * Bit 4 of i1 drops mx. The trailing 44-unit box is laid out even when empty, so with the
     * 44-unit back button on the left the title gets the same width whether or not trailing
     * content is present.
     */
    public static final void ScreenHeader(String s1, Function0 ix1, Function2 mx, Composer composer, int i, int i1) {
        composer.startRestartGroup(1994233126);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(s1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(ix1) ? 32 : 16;
        }
        int i4 = i1 & 4;
        Function2 mx1;
        if (i4 != 0) {
            i2 |= 0x180;
            mx1 = mx;
        } else if ((i & 0x180) == 0) {
            mx1 = mx;
            i2 |= composer.changedInstance(mx) ? 256 : 128;
        } else {
            mx1 = mx;
        }
        if ((i2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            mx1 = i4 != 0 ? null : mx1;
            gv1 a1 = gv1.a;
            float f = 1.0F;
            jv1 jv = androidx.compose.foundation.layout.d.e(a1, 1.0F);
            kn l = vh2.l;
            fr2 fr = er2.a(qj.a, l, composer, 48);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv2 = d24.s0(composer, jv);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ad e = f10.e;
            ha0.E(composer, e, fr);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f1 = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                z32.t(i5, composer, i5, f1);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv2);
            IconLabelButton(x6.b0(), "\u8fd4\u56de", 0L, false, ix1, composer, i2 << 9 & 0xe000 | 0x30, 12);
            if (!(1.0F > 0.0)) {
                j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            oa3.b(s1, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), 0L, px3.z(18), kw0.h,
                    null, 0L, new r83(3), 0L, 0, false, 0, 0, null, null, composer, i2 & 0xe | 0x30c00, 0, 130516);
            jv1 jv3 = androidx.compose.foundation.layout.d.m(a1, 44.0F);
            at1 measurePolicy = yo.d(vh2.f, false);
            int i6 = composer.getCompoundKeyHash();
            CompositionLocalMap h2 = composer.getCurrentCompositionLocalMap();
            jv1 jv4 = d24.s0(composer, jv3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, e, measurePolicy);
            ha0.E(composer, d1, h2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                z32.t(i6, composer, i6, f1);
            }
            ha0.E(composer, c1, jv4);
            if (mx1 == null) {
                composer.startReplaceGroup(-1068075267);
            } else {
                composer.startReplaceGroup(935377284);
                mx1.invoke(composer, i2 >> 6 & 0xe);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new w5(s1, ix1, mx1, i, i1, 1));
        }
    }

    /**
     * With z true, color j tints the background, the dot and the text. With z false, all three use
     * the theme's s color.
     */
    public static final void StatusBadge(boolean z, long j, Composer composer, int i) {
        composer.startRestartGroup(1859563780);
        int i1;
        if ((i & 6) == 0) {
            i1 = i | (composer.changed(z) ? 4 : 2);
        } else {
            i1 = i;
        }
        if ((((i & 0x30) == 0 ? i1 | (composer.changed(j) ? 32 : 16) : i1) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            wq2 shape = xq2.a;
            gv1 a2 = gv1.a;
            jv1 jv = oq2.o(a2, shape);
            long l1;
            if (z) {
                composer.startReplaceGroup(334403208);
                composer.endReplaceGroup();
                l1 = j;
            } else {
                composer.startReplaceGroup(334404372);
                l1 = ((ky) composer.consume(ly.a)).s;
                composer.endReplaceGroup();
            }
            long b = fy.b(0.12F, l1);
            y72 a3 = oj2.a;
            jv1 jv2 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(jv, b, a3), 11.0F, 7.0F);
            fr2 fr = z32.i(6.0F, vh2.l, composer, 54);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                z32.t(i2, composer, i2, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            jv1 jv4 = oq2.o(androidx.compose.foundation.layout.d.m(a2, 7.0F), shape);
            long l2;
            if (z) {
                composer.startReplaceGroup(-863647444);
                composer.endReplaceGroup();
                l2 = j;
            } else {
                composer.startReplaceGroup(-863646280);
                l2 = ((ky) composer.consume(ly.a)).s;
                composer.endReplaceGroup();
            }
            yo.a(androidx.compose.foundation.a.b(jv4, l2, a3), composer, 0);
            String s1 = z ? "\u8fd0\u884c\u4e2d" : "\u5df2\u5173\u95ed";
            long z1 = px3.z(12);
            kw0 fontWeight = kw0.h;
            long l3;
            if (z) {
                composer.startReplaceGroup(-863640276);
                composer.endReplaceGroup();
                l3 = j;
            } else {
                composer.startReplaceGroup(-863639112);
                l3 = ((ky) composer.consume(ly.a)).s;
                composer.endReplaceGroup();
            }
            oa3.b(s1, null, l3, z1, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pw(i, z, j));
        }
    }

    /**
     * The value i is shown next to a fixed suffix. The control itself is given the range 17 to 32.
     */
    public static final void TargetTemperatureControl(int i, Function1 kx, long l, Composer composer, int i1) {
        composer.startRestartGroup(-2049460992);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = (composer.changed(i) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= composer.changedInstance(kx) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i2 |= composer.changed(l) ? 256 : 128;
        }
        if ((i2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 a1 = gv1.a;
            jv1 jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(24.0F));
            dn0 local = ly.a;
            long r4 = ((ky) composer.consume(local)).r;
            jv1 jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv,
                    fy.b(z04.K(composer) ? 0.22F : 0.42F, r4), oj2.a), 16.0F);
            oj oj1 = new oj(12.0F);
            jn n = vh2.n;
            wy wy1 = uy.a(oj1, n, composer, 6);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                z32.t(i4, composer, i4, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv3);
            kn l1 = vh2.l;
            fr2 fr = er2.a(qj.a, l1, composer, 48);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap h2 = composer.getCurrentCompositionLocalMap();
            jv1 jv4 = d24.s0(composer, a1);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, e, fr);
            ha0.E(composer, d1, h2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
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
            int i6 = composer.getCompoundKeyHash();
            CompositionLocalMap h3 = composer.getCurrentCompositionLocalMap();
            jv1 jv5 = d24.s0(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, e, wy2);
            ha0.E(composer, d1, h3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                z32.t(i6, composer, i6, f);
            }
            ha0.E(composer, c1, jv5);
            long z = px3.z(14);
            kw0 fontWeight = kw0.h;
            oa3.b("\u76ee\u6807\u6e29\u5ea6", null, 0L, z, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    199686, 0, 131030);
            long z1 = px3.z(12);
            oa3.b("17\u201332\u2103", null, ((ky) composer.consume(local)).s, z1, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3078, 0, 131058);
            composer.endNode();
            oa3.b(i + "\u2103", null, l, px3.z(36), fontWeight, null, 0L, null, px3.z(40), 0, false, 0, 0, null, null, composer,
                    i2 & 0x380 | 0x30c00, 6, 130002);
            composer.endNode();
            float f1 = i;
            int i7 = (i2 & 0x70) == 32 ? 1 : 0;
            Object o = composer.rememberedValue();
            if (i7 != 0 || o == Composer.Companion.getEmpty()) {
                o = new fw(kx, 1);
                composer.updateRememberedValue(o);
            }
            // 14 equals 32 - 17 - 1, the same relation as 22 for 0 to 23 and 58 for 0 to 59 in
            // TimeOfDayPicker. Keep that relation when a range changes.
            x6.l("\u7a7a\u8c03\u76ee\u6807\u6e29\u5ea6", f1, (Function1) o, new ix(17.0F, 32.0F), 14, true, l, null, composer,
                    i2 << 12 & 0x380000 | 0x36006, 128);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new tw(i, kx, l, i1));
        }
    }

    /**
     * Shows the hour and minute from i and i1. kx receives hour changes and kx1 minute changes.
     */
    public static final void TimeOfDayPicker(int i, int i1, Function1 kx, Function1 kx1, Composer composer, int i2) {
        composer.startRestartGroup(-787597888);
        int i4 = i2 | (composer.changed(i) ? 4 : 2) | (composer.changed(i1) ? 32 : 16) | (composer.changedInstance(kx) ? 256 : 128) | (composer.changedInstance(kx1) ? 2048 : 1024);
        if ((i4 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 a1 = gv1.a;
            jv1 jv = oq2.o(androidx.compose.foundation.layout.d.e(a1, 1.0F), xq2.a(24.0F));
            long a2 = hy.a;
            jv1 jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv, fy.b(0.09F, a2), oj2.a),
                    16.0F);
            wy wy1 = z32.z(12.0F, vh2.o, composer, 54);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                z32.t(i5, composer, i5, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv3);
            long z = px3.z(14);
            kw0 fontWeight = kw0.h;
            dn0 local = ly.a;
            oa3.b("\u6267\u884c\u65f6\u95f4", null, ((ky) composer.consume(local)).s, z, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131026);
            // Locale.CHINA fixes ASCII digits and zero padding whatever the device locale is.
            // Example: hour 7 and minute 5 show as 07:05.
            oa3.b(String.format(Locale.CHINA, "%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i1)}, 2)), null, a2, px3.z(45), fontWeight,
                    null, 0L, null, px3.z(50), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            wy wy2 = uy.a(new oj(6.0F), vh2.n, composer, 6);
            int i6 = composer.getCompoundKeyHash();
            CompositionLocalMap h3 = composer.getCurrentCompositionLocalMap();
            jv1 jv4 = d24.s0(composer, a1);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, e, wy2);
            ha0.E(composer, d1, h3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                z32.t(i6, composer, i6, f);
            }
            ha0.E(composer, c1, jv4);
            long z1 = px3.z(12);
            oa3.b("\u5c0f\u65f6", null, ((ky) composer.consume(local)).s, z1, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058);
            float f1 = i;
            int i7 = 0;
            int i8 = (i4 & 0x380) == 256 ? 1 : 0;
            Object o = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (i8 != 0 || o == empty) {
                o = new fw(kx, 2);
                composer.updateRememberedValue(o);
            }
            // The hour control spans 0 to 23 with 22, and the minute control below spans 0 to 59
            // with 58.
            x6.l("\u9884\u7ea6\u5c0f\u65f6", f1, (Function1) o, new ix(0.0F, 23.0F), 22, true, a2, null, composer, 221190, 128);
            long z2 = px3.z(12);
            oa3.b("\u5206\u949f", null, ((ky) composer.consume(local)).s, z2, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058);
            float f2 = i1;
            int i9 = (i4 & 0x1c00) == 2048 ? 1 : i7;
            Object o1 = composer.rememberedValue();
            if (i9 != 0 || o1 == empty) {
                o1 = new fw(kx1, 3);
                composer.updateRememberedValue(o1);
            }
            x6.l("\u9884\u7ea6\u5206\u949f", f2, (Function1) o1, new ix(0.0F, 59.0F), 58, true, a2, null, composer, 221190, 128);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new uw(i, i1, kx, kx1, i2));
        }
    }

    /**
     * Bit 8 of i1 forces enabled to true. When loading, the spinner replaces the text.
     */
    public static final void ToggleActionButton(int i, int i1, long color, Composer composer, Function0 onClick, jv1 modifier, String text, boolean loading, boolean enabled) {
        onClick.getClass();
        composer.startRestartGroup(1713436717);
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
            jv1 base = androidx.compose.foundation.a.b(oq2.o(x04.I(ay3.t(androidx.compose.foundation.layout.d.f(modifier,
                    54.0F), loading ? 0.68F : enabled ? 1.0F : 0.45F), 12.0F, xq2.a(18.0F), fy.b(0.22F, color), fy.b(0.22F, color), 4),
                    xq2.a(18.0F)), color, oj2.a);
            // Clicks are accepted only when enabled and not loading, so a loading button never
            // fires onClick twice.
            boolean z2 = enabled && !loading;
            Object o = composer.rememberedValue();
            jv1 clickable = androidx.compose.foundation.a.d(base, (iw1) (o == Composer.Companion.getEmpty() ? z32.h(composer) : o), null, z2, new fq2(0),
                    onClick, 8);
            at1 measurePolicy = yo.d(vh2.f, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
            jv1 content = d24.s0(composer, clickable);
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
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
     * The day buttons appear only when z is true. Turning repeat off hides them but does not clear
     * set.
     */
    public static final void WeekdaySelector(boolean z, Set set, Function1 kx, Function1 kx1, Composer composer, int i) {
        composer.startRestartGroup(-1218851770);
        int i1 = i | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(set) ? 32 : 16) | (composer.changedInstance(kx) ? 256 : 128) | (composer.changedInstance(kx1) ? 2048 : 1024);
        if ((i1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            wy wy1 = uy.a(new oj(12.0F), vh2.n, composer, 6);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            gv1 a1 = gv1.a;
            jv1 jv = d24.s0(composer, a1);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ad e = f10.e;
            ha0.E(composer, e, wy1);
            ad d1 = f10.d;
            ha0.E(composer, d1, h);
            ad f = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                z32.t(i2, composer, i2, f);
            }
            ad c1 = f10.c;
            ha0.E(composer, c1, jv);
            long z1 = px3.z(14);
            kw0 fontWeight = kw0.h;
            oa3.b("\u91cd\u590d\u6761\u4ef6", null, ((ky) composer.consume(ly.a)).s, z1, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199686, 0, 131026);
            RepeatModeSelector(z, kx, composer, i1 << 6 & 0x380 | 0x36 | i1 << 3 & 0x1c00);
            if (z) {
                composer.startReplaceGroup(307116845);
                jv1 jv2 = androidx.compose.foundation.layout.d.e(a1, 1.0F);
                fr2 fr = er2.a(new oj(5.0F), vh2.k, composer, 6);
                int i4 = composer.getCompoundKeyHash();
                CompositionLocalMap h3 = composer.getCurrentCompositionLocalMap();
                jv1 jv3 = d24.s0(composer, jv2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, e, fr);
                ha0.E(composer, d1, h3);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                    z32.t(i4, composer, i4, f);
                }
                ha0.E(composer, c1, jv3);
                composer.startReplaceGroup(-1134037306);
                // Days are listed as 2 to 7 and then 1. The switch maps 1 to 7 to fixed labels;
                // any other value would show "--", but this list never contains one.
                for (Number number : (List<Number>) CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 6, 7, 1})) {
                    int intValue = number.intValue();
                    boolean contains = set.contains(intValue);
                    if (1.0F > 0.0) {
                        jv1 jv4 = oq2.o(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(!(1.0F
                                > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 39.0F), xq2.a);
                        long c2;
                        if (contains) {
                            composer.startReplaceGroup(683005793);
                            composer.endReplaceGroup();
                            c2 = hy.c;
                        } else {
                            composer.startReplaceGroup(683007404);
                            c2 = fy.b(0.07F, ((ky) composer.consume(ly.a)).q);
                            composer.endReplaceGroup();
                        }
                        jv1 jv5 = androidx.compose.foundation.a.b(jv4, c2, oj2.a);
                        // The qw toggle lambda is rebuilt when kx1's field, contains, set or the
                        // day number changes, so it always holds the current set.
                        boolean z2 = (i1 & 0x1c00) == 2048 | composer.changed(contains) | composer.changedInstance(set) | composer.changed(intValue);
                        Object o = composer.rememberedValue();
                        if (z2 || o == Composer.Companion.getEmpty()) {
                            o = new qw(kx1, contains, set, intValue);
                            composer.updateRememberedValue(o);
                        }
                        jv1 jv6 = androidx.compose.foundation.a.e(jv5, false, null, null, (Function0) o, 7);
                        at1 measurePolicy = yo.d(vh2.f, false);
                        int i5 = composer.getCompoundKeyHash();
                        CompositionLocalMap h4 = composer.getCurrentCompositionLocalMap();
                        jv1 jv7 = d24.s0(composer, jv6);
                        g10.m0.getClass();
                        b20 applier2 = f10.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier2);
                        } else {
                            composer.useNode();
                        }
                        ha0.E(composer, f10.e, measurePolicy);
                        ha0.E(composer, f10.d, h4);
                        ad setCompositeKeyHash1 = f10.f;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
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
                        String s2 = StringsKt.removePrefix(dayName, "\u5468");
                        long c4;
                        if (contains) {
                            composer.startReplaceGroup(-2101095944);
                            composer.endReplaceGroup();
                            c4 = fy.c;
                        } else {
                            composer.startReplaceGroup(-2101094756);
                            c4 = ((ky) composer.consume(ly.a)).q;
                            composer.endReplaceGroup();
                        }
                        oa3.b(s2, null, c4, px3.z(13), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 131026);
                        composer.endNode();
                        continue;
                    }
                    j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                    return;
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(269626034);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ow(z, set, kx, kx1, i));
        }
    }

    /**
     * When ((iv1) zb).a_4.m is false, this returns ak3.a without waiting. Otherwise fp1 is the fp
     * found by x04.s under kp.p, or a new lp(zb) when none is found. A COROUTINE_SUSPENDED result
     * from U is passed straight back so the caller suspends. Any other result from U is dropped in
     * favour of ak3.a.
     */
    public static final Object awaitLayoutPass(zb0 zb, nj2 nj, ContinuationImpl p) {
        if (((iv1) zb).a_4.m) {
            uy1 uy2 = so.T(zb);
            fp fp1;
            // The flag is read again after so.T(zb). If it has turned false by then, fp1 stays
            // null and nothing is awaited.
            if (!((iv1) zb).a_4.m) {
                fp1 = null;
            } else {
                fp fp2 = (fp) x04.s(zb, kp.p);
                fp1 = fp2 == null ? new lp(zb) : fp2;
            }
            if (fp1 != null) {
                Object o = fp1.U(uy2, new q7(17, nj, uy2), p);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts one climate command unless one is already in flight: a non-null value in bx2 makes
     * the call do nothing. Ordinal 0 reads its flag from bx3 and ordinal 1 from bx4. Any other
     * ordinal goes to j.c() and returns without sending.
     */
    public static final void dispatchScheduleCommand(SwitchMode switchMode, CoroutineScope scope, Function0 ix1, Function1 kx, Function1 kx1, Function1 kx2, Function1 kx3, MutableState bx2, MutableState bx3, MutableState bx4, MutableIntState i, MutableIntState i1, Pan3ApiClient client, Pan3Repository repository, boolean z) {
        if ((s52) bx2.getValue() != null) {
            return;
        }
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
        int g = i.getIntValue();
        int g1 = i1.getIntValue();
        Boolean b = z;
        // bx2 is filled before the coroutine is launched, so a repeated call that arrives before
        // the command finishes stops at the first check instead of sending a duplicate. i.g() and
        // i1.g() are read before launch, so the command carries the values from the moment of the
        // call. The s52 records the mode together with z.
        bx2.setValue(new s52(switchMode, b));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ax(client, z, switchMode, g, g1, repository, kx, kx1, booleanValue, kx2, ix1, bx3, bx4, kx3, bx2, null));
    }

    /**
     * With z set, nothing is sent yet. bx5 receives a ConfirmRequest whose mw action runs the same
     * dispatch later. With z clear, the command goes out at once. Argument order differs between
     * the two methods: this method's bx4 becomes the in-flight slot bx2 of
     * dispatchScheduleCommand, and this method's bx2 and bx3 become bx3 and bx4 there.
     */
    public static final void confirmOrDispatch(boolean z, MutableState bx2, MutableState bx3, MutableIntState i, MutableIntState i1, CoroutineScope scope, MutableState bx4, Pan3ApiClient client, Pan3Repository repository, Function1 kx, Function1 kx1, Function1 kx2, Function0 ix1, Function1 kx3, MutableState bx5, SwitchMode mode, boolean z1) {
        // Ordinal 0 reads bx2 and ordinal 1 reads bx3, which is the same mapping
        // dispatchScheduleCommand applies after the reordering. Any other ordinal goes to j.c()
        // and returns without asking or sending.
        int ordinal = mode.ordinal();
        boolean booleanValue;
        if (ordinal != 0) {
            if (ordinal != 1) {
                j.c();
                return;
            }
            booleanValue = (Boolean) bx3.getValue();
        } else {
            booleanValue = (Boolean) bx2.getValue();
        }
        // Picks one of three fixed labels: one when z1 is false, and, when z1 is true, one for a
        // mode whose flag is already true and another for a mode whose flag is false.
        String s1 = !z1 ? "\u5173\u95ed" : booleanValue ? "\u66f4\u65b0" : "\u5f00\u542f";
        if (z) {
            // The detail line also depends on z1. When z1 is true it carries i.g() and i1.g(), so
            // values 24 and 20 put those two numbers into the text. When z1 is false it is a fixed
            // text.
            bx5.setValue(new ConfirmRequest(z32.m("\u786e\u8ba4", s1, mode.label),
                    z1 ? i.getIntValue() + "\u2103 \u00b7 " + i1.getIntValue() + " \u5206\u949f"
                    : "\u8f66\u8f86\u5c06\u6267\u884c\u8fdc\u7a0b\u5173\u95ed\u64cd\u4f5c", "\u786e\u8ba4\u4e0b\u53d1",
                    new mw(mode, scope, ix1, kx, kx1, kx2, kx3, bx4, bx2, bx3, i, i1, client, repository, z1)));
            return;
        }
        dispatchScheduleCommand(mode, scope, ix1, kx, kx1, kx2, kx3, bx4, bx2, bx3, i, i1, client, repository, z1);
    }

    /**
     * When hp1.m(e) accepts the throwable, it goes to kx unchanged and kx1 is not called.
     * Otherwise kx1 gets s1 joined through ay3.A with the localized message, or with a fixed
     * fallback text when that message is null.
     */
    public static final void reportError(Function1 kx, Function1 kx1, Throwable e, String s1) {
        if (hp1.m(e)) {
            kx.invoke(e);
            return;
        }
        String localizedMessage = e.getLocalizedMessage();
        kx1.invoke(ay3.A(s1, localizedMessage == null ? "\u8bf7\u7a0d\u540e\u91cd\u8bd5" : localizedMessage));
    }

    /**
     * The icon is built on the first call and kept in locationIconCache, and later calls return
     * that same instance. Path coordinates are in the 24 by 24 viewport given to the builder.
     */
    public static final b81 getLocationOnIcon() {
        b81 cached = ClimateScheduleUi.locationIconCache;
        if (cached != null) {
            return cached;
        }
        a81 builder = new a81("Rounded.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int a2 = ll3.a;
        z03 solid = new z03(fy.b);
        vz0 path = z32.g(12.0F, 2.0F);
        path.g(-4.2F, 0.0F, -8.0F, 3.22F, -8.0F, 8.2F);
        path.g(0.0F, 3.18F, 2.45F, 6.92F, 7.34F, 11.23F);
        path.g(0.38F, 0.33F, 0.95F, 0.33F, 1.33F, 0.0F);
        path.f(17.55F, 17.12F, 20.0F, 13.38F, 20.0F, 10.2F);
        path.f(20.0F, 5.22F, 16.2F, 2.0F, 12.0F, 2.0F);
        path.e();
        path.l(12.0F, 12.0F);
        path.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.g(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        path.g(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
        path.f(14.0F, 11.1F, 13.1F, 12.0F, 12.0F, 12.0F);
        path.e();
        a81.a(builder, path.a, 0, solid);
        return ClimateScheduleUi.locationIconCache = builder.b();
    }

    public static final void HintText(String str, Composer composer, int i) {
        composer.startRestartGroup(-1703614220);
        int i1 = i | (composer.changed(str) ? 4 : 2);
        if ((i1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            jv1 jv = oq2.o(androidx.compose.foundation.layout.d.e(gv1.a, 1.0F), xq2.a(16.0F));
            long e = hy.e;
            jv1 jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv, fy.b(0.12F, e), oj2.a), 13.0F);
            long z = px3.z(13);
            long z1 = px3.z(18);
            oa3.b(str, jv2, e, z, kw0.g, null, 0L, null, z1, 0, false, 0, 0, null, null, composer, i1 & 0xe | 0x30c00, 6, 130000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nw(str, i, 0));
        }
    }

    /**
     * Two fixed options, FALSE first and then TRUE. The option equal to z is highlighted, and ww
     * receives kx together with that option's Boolean.
     */
    public static final void RepeatModeSelector(boolean z, Function1 kx, Composer composer, int i) {
        composer.startRestartGroup(-158311296);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed("\u5355\u6b21") ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed("\u6bcf\u5468\u91cd\u590d") ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changedInstance(kx) ? 2048 : 1024;
        }
        if ((i1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            jv1 jv = oq2.o(androidx.compose.foundation.layout.d.e(gv1.a, 1.0F), xq2.a(14.0F));
            long b = fy.b(0.07F, ((ky) composer.consume(ly.a)).q);
            y72 a1 = oj2.a;
            jv1 jv2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(jv, b, a1), 3.0F);
            fr2 fr = er2.a(new oj(3.0F), vh2.k, composer, 6);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap h = composer.getCurrentCompositionLocalMap();
            jv1 jv3 = d24.s0(composer, jv2);
            g10.m0.getClass();
            b20 applier = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, fr);
            ha0.E(composer, f10.d, h);
            ad setCompositeKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                z32.t(i2, composer, i2, setCompositeKeyHash);
            }
            ha0.E(composer, f10.c, jv3);
            composer.startReplaceGroup(-328987128);
            s52[] ss = new s52[2];
            Boolean b2 = Boolean.FALSE;
            ss[0] = new s52(b2, "\u5355\u6b21");
            Boolean b3 = Boolean.TRUE;
            ss[1] = new s52(b3, "\u6bcf\u5468\u91cd\u590d");
            for (s52 s1 : (List<s52>) CollectionsKt.listOf(ss)) {
                boolean booleanValue = (Boolean) s1.a;
                String b4 = (String) s1.b;
                int i4;
                if (z == booleanValue) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                if (1.0F > 0.0) {
                    jv1 jv4 = oq2.o(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(!(1.0F
                            > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 40.0F), xq2.a(11.0F));
                    long p;
                    if (i4 != 0) {
                        composer.startReplaceGroup(-1292254934);
                        p = ((ky) composer.consume(ly.a)).p;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1292254322);
                        composer.endReplaceGroup();
                        p = fy.f;
                    }
                    jv1 jv5 = androidx.compose.foundation.a.b(jv4, p, a1);
                    boolean z1 = (i1 & 0x1c00) == 2048 | composer.changed(booleanValue);
                    Object o = composer.rememberedValue();
                    if (z1 || o == Composer.Companion.getEmpty()) {
                        o = new ww(0, kx, booleanValue);
                        composer.updateRememberedValue(o);
                    }
                    jv1 jv6 = androidx.compose.foundation.a.e(jv5, false, null, null, (Function0) o, 7);
                    at1 measurePolicy = yo.d(vh2.f, false);
                    int i5 = composer.getCompoundKeyHash();
                    CompositionLocalMap h2 = composer.getCurrentCompositionLocalMap();
                    jv1 jv7 = d24.s0(composer, jv6);
                    g10.m0.getClass();
                    b20 applier2 = f10.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier2);
                    } else {
                        composer.useNode();
                    }
                    ha0.E(composer, f10.e, measurePolicy);
                    ha0.E(composer, f10.d, h2);
                    ad setCompositeKeyHash1 = f10.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                        z32.t(i5, composer, i5, setCompositeKeyHash1);
                    }
                    ha0.E(composer, f10.c, jv7);
                    long z2 = px3.z(13);
                    kw0 fontWeight = kw0.h;
                    long q;
                    if (i4 != 0) {
                        composer.startReplaceGroup(803369746);
                        q = ((ky) composer.consume(ly.a)).q;
                    } else {
                        composer.startReplaceGroup(803371065);
                        q = ((ky) composer.consume(ly.a)).s;
                    }
                    composer.endReplaceGroup();
                    oa3.b(b4, null, q, z2, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endNode();
                    continue;
                }
                j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xw(i, kx, z));
        }
    }

    /**
     * menuState and its r callback are created once and then reused.
     */
    public static final void SelectionMenuHost(v93 v, ComposableLambdaImpl g, Composer composer, int i) {
        composer.startRestartGroup(-1985516685);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(v) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInstance(g) ? 32 : 16;
        }
        if ((i1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object o = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = new i50();
                composer.updateRememberedValue(o);
            }
            i50 menuState = (i50) o;
            Object o1 = composer.rememberedValue();
            if (o1 == empty) {
                o1 = new r(menuState, 7);
                composer.updateRememberedValue(o1);
            }
            xa1.b(menuState, (Function0) o1, new av1(13, v, menuState), null, v.g(), g, composer, i1 << 12 & 0x70000 | 0x36);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ze(i, 4, v, g));
        }
    }

    /**
     * os must be non-null, because getClass() throws before h0 is built.
     */
    public static final h0 asList(Object[] os) {
        os.getClass();
        return new h0(os);
    }

    /**
     * Uses v8.s with i.c, i1 and the key array i.a to find a slot. A negative index, or a slot
     * holding REMOVED_ENTRY, gives null. A stored null and an absent key therefore look the same
     * to callers.
     */
    public static final Object getValueOrNull(i13 i, int i1) {
        i.getClass();
        int[] keys = i.a;
        int index = v8.s(i.c, i1, keys);
        if (index >= 0) {
            Object o = i.b[index];
            if (o != ClimateScheduleUi.REMOVED_ENTRY) {
                return o;
            }
        }
        return null;
    }

    /**
     * True only when wg.c is set and at least one of these holds: wg has no parent from t(), the
     * parent's c is null, or wg.x.b is true. A null wg.c always gives false.
     */
    public static final boolean isLayoutAttached(wg1 wg) {
        if (wg.c != null) {
            wg1 wg2 = wg.t();
            if ((wg2 != null ? wg2.c : null) == null || wg.x.b) {
                return true;
            }
        }
        return false;
    }

    public static final CoroutineScope rememberCoroutineScope(Composer composer) {
        CoroutineContext.Key s = Job.Key;
        CoroutineContext p = composer.getApplyCoroutineContext();
        Job yb = (Job) p.get(s);
        return CoroutineScopeKt.CoroutineScope(p.plus(JobKt.Job(yb)).plus(EmptyCoroutineContext.INSTANCE));
    }

    /**
     * Scans sg2.f from the start. The first entry whose name() matches str through xa1.h wins, and
     * no match returns fallback.
     */
    public static final sg2 findByName(String str, sg2 fallback) {
        zp0 f = sg2.f;
        f.getClass();
        h0 h = new h0(f, 0);
        Object o;
        do {
            if (!h.hasNext()) {
                o = null;
                break;
            }
            o = h.next();
        } while (!Intrinsics.areEqual(((sg2) o).name(), str));
        sg2 found = (sg2) o;
        if (found == null) {
            return fallback;
        }
        return found;
    }

    /**
     * Inclusive test of the point v.h(z) against the rectangle from ey3.c0, so a point exactly on
     * an edge counts as inside. A null v.d or a null d1.c() gives false.
     */
    public static final boolean isPointInside(v93 v, boolean z) {
        vk1 d1 = v.d;
        if (d1 != null) {
            jg1 jg = d1.c();
            if (jg != null) {
                nj2 nj = ey3.c0(jg);
                long h = v.h(z);
                float a1 = nj.a;
                float c = nj.c;
                float d2 = o12.d(h);
                if (a1 <= d2 && d2 <= c) {
                    float b = nj.b;
                    float d3 = nj.d;
                    float e = o12.e(h);
                    if (b <= e && e <= d3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static jv1 withHoverIcon(jv1 jv, eb eb) {
        return jv.g(new PointerHoverIconModifierElement(eb));
    }

    public static final po solidBorder(float f, long l) {
        return new po(f, new z03(l));
    }

    /**
     * The owner comes from gn1.a. Failing that, ContextWrapper.getBaseContext() is followed until
     * a b00 turns up; a context that is not a ContextWrapper ends the search with null, which
     * leads to j.v and a null return.
     */
    public static final es1 rememberActivityLauncher(jf1 jf, Function1 kx, Composer composer) {
        composer.startReplaceableGroup(-1408504823);
        SnapshotStateKt.rememberUpdatedState(jf, composer, 0);
        State bx3 = SnapshotStateKt.rememberUpdatedState(kx, composer, 0);
        String s1 = (String) oq2.I(new Object[0], null, q3.c, composer, 3080, 6);
        dn0 a1 = gn1.a;
        composer.startReplaceableGroup(1418020823);
        b00 b = (b00) composer.consume(gn1.a);
        if (b == null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof b00)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                b = (b00) context;
                break;
            }
        }
        composer.endReplaceGroup();
        if (b != null) {
            wz l = b.l;
            composer.startReplaceableGroup(-3687241);
            Object o = composer.rememberedValue();
            Object a2 = Composer.Companion.getEmpty();
            if (o == a2) {
                o = new i3();
                composer.updateRememberedValue(o);
            }
            composer.endReplaceGroup();
            i3 i = (i3) o;
            composer.startReplaceableGroup(-3687241);
            Object o1 = composer.rememberedValue();
            if (o1 == a2) {
                o1 = new es1(i);
                composer.updateRememberedValue(o1);
            }
            composer.endReplaceGroup();
            es1 es = (es1) o1;
            // Registration through p3 is keyed on l, s1 and jf. A new registry, key or jf
            // registers again, while the i3 and es1 objects stay the same.
            rememberWithThreeKeys(l, s1, jf, new p3(i, l, s1, jf, bx3, 0), composer);
            composer.endReplaceGroup();
            return es;
        }
        j.v("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Lays the view out at its offset rounded to whole pixels with Math.round, keeping its
     * measured width and height. Example: an offset of (10.5, -0.5) gives left 11 and top 0.
     */
    public static final void layoutAt(ns3 ns, wg1 wg) {
        long l = ((i91) wg.w.c).K(0L);
        int round = Math.round(o12.d(l));
        int round1 = Math.round(o12.e(l));
        ns.layout(round, round1, ns.getMeasuredWidth() + round, ns.getMeasuredHeight() + round1);
    }

    /**
     * iw2 must be non-null. Only its a and t fields are carried into the xv3.
     */
    public static final xv3 copyOf(iw3 iw2) {
        iw2.getClass();
        return new xv3(iw2.a, iw2.t);
    }

    /**
     * Parses text into a BigDecimal under two limits: at most 10000 characters, and an absolute
     * scale below 10000. Text the constructor cannot parse fails there with NumberFormatException
     * before the scale check runs.
     */
    public static BigDecimal parseBigDecimal(String s1) {
        checkNumberLength(s1);
        BigDecimal decimal = new BigDecimal(s1);
        // The scale is widened to long before Math.abs, because Math.abs(Integer.MIN_VALUE) on an
        // int stays negative and would pass the check. Example: "1E-10000" has scale 10000 and is
        // refused. "1E+10000" has scale -10000 and is also refused. "1E-9999" passes.
        if (Math.abs((long) decimal.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: ".concat(s1));
        }
        return decimal;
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

    /**
     * Reaches the platform method through reflection, so this class still loads and runs where
     * android.text.EmojiConsistency does not exist. Any Throwable, a null result, or a set holding
     * anything other than int[] gives Collections.EMPTY_SET. Otherwise the set object the platform
     * returned is handed back as it is.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object o = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (o == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) o;
            Iterator iterator = set.iterator();
            // A single foreign element rejects the whole set rather than being filtered out. An
            // empty platform set ends the loop at once and is returned unchanged.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Binary search over an int array that must already be sorted ascending. A hit returns its
     * index. A miss returns -(insertionPoint + 1), so every miss is negative and an empty array
     * gives -1. Example: searching {2, 5, 9} for 6 ends with i2 = 2 and returns -3. With duplicate
     * values, any one of the matching indexes may be returned.
     */
    public static final int binarySearchIndex(int[] is, int i) {
        int i1 = is.length - 1;
        int i2 = 0;
        while (i2 <= i1) {
            // The unsigned shift still halves the sum when i2 + i1 overflows past
            // Integer.MAX_VALUE. A signed division by two would produce a negative index there.
            int i4 = i2 + i1 >>> 1;
            int i5 = is[i4];
            if (i > i5) {
                i2 = i4 + 1;
                continue;
            }
            if (i >= i5) {
                return i4;
            }
            i1 = i4 - 1;
        }
        // The increment keeps a miss at insertion point 0 from returning 0, which callers would
        // read as a hit at index 0.
        i2++;
        return -i2;
    }

    /**
     * Returns the union of the "services" string arrays of two JSON objects. Equal inputs,
     * including two empty strings, come back unchanged without being parsed. s1 must not be null,
     * because equals is called on it. s2 may be null or empty, and then it adds nothing; an empty
     * s1 likewise adds nothing.
     */
    public static String mergeServiceLists(String s1, String s2) throws JSONException {
        if (!s1.equals(s2)) {
            // The HashSet drops duplicates, so a name present in both lists appears once. Output
            // order follows hash iteration, not either input. Example: ["a","b"] merged with
            // ["b","c"] yields a, b and c, in no fixed order.
            HashSet<String> set = new HashSet<>();
            boolean empty = TextUtils.isEmpty(s1);
            int i = 0;
            if (!empty) {
                // A non-empty string that is not a JSON object, or that lacks a "services" array,
                // throws JSONException out of the method. No partial merge is returned in that
                // case.
                JSONArray jsonArray = new JSONObject(s1).getJSONArray("services");
                for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                    set.add(jsonArray.getString(i1));
                }
            }
            if (!TextUtils.isEmpty(s2)) {
                JSONArray jsonArray = new JSONObject(s2).getJSONArray("services");
                for (; i < jsonArray.length(); i++) {
                    set.add(jsonArray.getString(i));
                }
            }
            // When both inputs are empty, or their arrays hold no names, the result is "" rather
            // than an object with an empty array.
            if (set.isEmpty()) {
                return "";
            }
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            for (String s3 : set) {
                array.put(s3);
            }
            object.put("services", array);
            s1 = object.toString();
        }
        return s1;
    }

    /**
     * Returns true only when the preferences file is strictly larger than i bytes. It first looks
     * for the name from iy3.n plus ".xml" in shared_prefs next to getFilesDir(). If that file is
     * absent, it looks two levels up for the same name prefixed with the package name and "_". A
     * file missing in both places has length 0 under java.io.File, so it counts as within the
     * limit.
     */
    public static boolean isPrefsFileOverLimit(Context context, String s1, int i) {
        String s2 = iy3.n(context, s1).concat(".xml");
        File file = new File(context.getFilesDir(), "../shared_prefs/".concat(s2));
        if (!file.exists()) {
            String s3 = context.getPackageName() + "_" + s2;
            file = new File(context.getFilesDir(), "../../shared_prefs/".concat(s3));
        }
        long length = file.length();
        // Example: with i = 1024, a 1024-byte file returns false, while a 1025-byte file is logged
        // and returns true.
        if (length > i) {
            w44.c("hmsSdk",
                    String.format("reach local file limited size - file len: %d limitedSize: %d", Long.valueOf(length),
                    Integer.valueOf(i)));
            return true;
        }
        return false;
    }

    /**
     * matcher.find(i) resets the matcher and searches from index i. An i below 0 or past the input
     * length throws IndexOutOfBoundsException. When there is no match the result is null, never an
     * empty xi.
     */
    public static final xi findMatch(Matcher matcher, int i, CharSequence sequence) {
        if (!matcher.find(i)) {
            return null;
        }
        return new xi(matcher, sequence);
    }

    /**
     * Returns o untouched unless it is a Typeface and the checks below call for a weight change or
     * a style change. In those cases qi3.a receives the Typeface, a weight and an italic flag.
     * Going by the checks, i = 1 allows both kinds of change, 2 only weight, 3 only style, and any
     * other value neither.
     */
    public static final Object applyFontSynthesis(int i, Object o, ko2 ko, kw0 kw1, int i1) {
        if (!(o instanceof Typeface)) {
            return o;
        }
        boolean z = false;
        int i2;
        // Weight changes only when kw1 differs from ko.a, kw1 is at least kw0.d, and ko.a's weight
        // value compares below kw0.d's through xa1.m. All three conditions must hold.
        if ((i == 1 || i == 2) && !Intrinsics.areEqual(ko.a, kw1)) {
            kw0 d1 = kw0.d;
            if (kw1.a(d1) >= 0 && Intrinsics.compare(ko.a.a, d1.a) < 0) {
                i2 = 1;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        int i4;
        if (i == 1 || i == 3) {
            ko.getClass();
            // Any non-zero i1 enables the style branch. The italic flag passed on is true only
            // when i1 is exactly 1, so other non-zero values still reach qi3.a, but with false.
            if (i1 != 0) {
                i4 = 1;
            } else {
                i4 = 0;
            }
        } else {
            i4 = 0;
        }
        if (i4 == 0 && i2 == 0) {
            return o;
        }
        // The weight handed on is kw1's only when the weight branch applies. A style-only change
        // keeps the font's own weight value.
        int i5 = i2 != 0 ? kw1.a : ko.a.a;
        if (i4 != 0) {
            if (i1 == 1) {
                z = true;
            }
        } else {
            ko.getClass();
        }
        return qi3.a.a((Typeface) o, i5, z);
    }
}
