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

/**
 * Library code the shrinker moved into ClimateScheduleUi (the runtime's effects and launcher, layout, emoji, JSON,
 * font and regex internals, a switch and a tooltip host); the real libraries serve it, so it stays outside the build.
 */
public abstract class ClimateScheduleUiLibrary {
    public static b81 locationIconCache;

    public static final xc DEFAULT_SPEC = new xc();

    public static final ah0 DEFAULT_HOLDER = new ah0();

    // Marks a removed slot in the sparse map read by getValueOrNull.
    public static final Object REMOVED_ENTRY = new Object();

    public static final void rememberWithThreeKeys(Object key1, Object key2, Object key3, kx0 block, r10 composer) {
        // | is used instead of || so composer.g runs for every key on every call. With ||, later
        // keys would be skipped once an earlier one reports true.
        boolean changed = composer.g(key1) | composer.g(key2) | composer.g(key3);
        Object value = composer.O();
        if (changed || value == j10.a) {
            value = new yg0(block);
            composer.i0(value);
        }
        yg0 holder = (yg0) value;
    }

    /**
     * Returns without storing anything when no key reports a change and a value already exists.
     * Otherwise a new yg0 wrapping block is stored. Looping over a copy means changes to the
     * caller's array during the loop are not seen.
     */
    public static final void rememberWithKeys(Object[] keys, kx0 block, r10 composer) {
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object key : keysCopy) {
            changed |= composer.g(key);
        }
        Object value = composer.O();
        if (!changed && value != j10.a) {
            return;
        }
        composer.i0(new yg0(block));
    }

    public static final void rememberOneKey(Object key, kx0 block, r10 composer) {
        boolean changed = composer.g(key);
        Object value = composer.O();
        if (changed || value == j10.a) {
            value = new yg0(block);
            composer.i0(value);
        }
        yg0 holder = (yg0) value;
    }

    public static final void rememberTwoKeys(Object key1, Object key2, kx0 block, r10 composer) {
        boolean changed = composer.g(key1) | composer.g(key2);
        Object value = composer.O();
        if (changed || value == j10.a) {
            value = new yg0(block);
            composer.i0(value);
        }
        yg0 holder = (yg0) value;
    }

    /**
     * The context from composer.b.h() is read before the key check. A new eg1 pairing it with
     * effect is stored only when key reports true or no value is stored yet.
     */
    public static final void rememberEffectOneKey(r10 composer, mx0 effect, Object key) {
        p60 context = composer.b.h();
        boolean changed = composer.g(key);
        Object value = composer.O();
        if (changed || value == j10.a) {
            value = new eg1(context, effect);
            composer.i0(value);
        }
        eg1 holder = (eg1) value;
    }

    public static final void rememberEffectTwoKeys(Object key1, Object key2, mx0 effect, r10 composer) {
        p60 context = composer.b.h();
        boolean changed = composer.g(key1) | composer.g(key2);
        Object value = composer.O();
        if (changed || value == j10.a) {
            value = new eg1(context, effect);
            composer.i0(value);
        }
        eg1 holder = (eg1) value;
    }

    public static final void rememberEffectThreeKeys(Object key1, Object key2, Object key3, mx0 effect, r10 composer) {
        p60 context = composer.b.h();
        boolean changed = composer.g(key1) | composer.g(key2) | composer.g(key3);
        Object value = composer.O();
        if (changed || value == j10.a) {
            value = new eg1(context, effect);
            composer.i0(value);
        }
        eg1 holder = (eg1) value;
    }

    public static final void rememberEffectKeys(Object[] keys, mx0 effect, r10 composer) {
        p60 context = composer.b.h();
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object key : keysCopy) {
            changed |= composer.g(key);
        }
        Object value = composer.O();
        if (!changed && value != j10.a) {
            return;
        }
        composer.i0(new eg1(context, effect));
    }

    public static final e91 createSerializedHolder(String name, KSerializer serializer) {
        return new e91(name, new f91(serializer));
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
     * When ((iv1) zb).a_4.m is false, this returns ak3.a without waiting. Otherwise fp1 is the fp
     * found by x04.s under kp.p, or a new lp(zb) when none is found. A COROUTINE_SUSPENDED result
     * from U is passed straight back so the caller suspends. Any other result from U is dropped in
     * favour of ak3.a.
     */
    public static final Object awaitLayoutPass(zb0 zb, nj2 nj, p50 p) {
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
                if (o == z60.COROUTINE_SUSPENDED) {
                    return o;
                }
            }
        }
        return ak3.a;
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

    public static final m50 rememberCoroutineScope(r10 composer) {
        w04 s = w04.s;
        p60 p = composer.b.h();
        yb1 yb = (yb1) p.Q(s);
        return ss1.a(p.N(new ac1(yb)).N(wo0.a));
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
    public static final es1 rememberActivityLauncher(jf1 jf, kx0 kx, r10 composer) {
        composer.a0(-1408504823);
        su2.A(jf, composer);
        bx1 bx3 = su2.A(kx, composer);
        String s1 = (String) oq2.I(new Object[0], null, q3.c, composer, 3080, 6);
        dn0 a1 = gn1.a;
        composer.a0(1418020823);
        b00 b = (b00) composer.l(gn1.a);
        if (b == null) {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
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
        composer.r(false);
        if (b != null) {
            wz l = b.l;
            composer.a0(-3687241);
            Object o = composer.O();
            cx a2 = j10.a;
            if (o == a2) {
                o = new i3();
                composer.i0(o);
            }
            composer.r(false);
            i3 i = (i3) o;
            composer.a0(-3687241);
            Object o1 = composer.O();
            if (o1 == a2) {
                o1 = new es1(i);
                composer.i0(o1);
            }
            composer.r(false);
            es1 es = (es1) o1;
            // Registration through p3 is keyed on l, s1 and jf. A new registry, key or jf
            // registers again, while the i3 and es1 objects stay the same.
            rememberWithThreeKeys(l, s1, jf, new p3(i, l, s1, jf, bx3, 0), composer);
            composer.r(false);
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

    // Fails when the pushed operation did not receive all of its int and object arguments.
    public static final void verifyArgumentsPushed(ix0 ix1, r10 composer) {
        b42 stack = composer.L.b.g;
        p32 operation = p32.c;
        int objectCount = operation.b;
        stack.X(operation);
        int i = 0;
        iy3.K(stack, 0, ix1);
        int pushedInts = stack.m;
        int intCount = operation.a;
        // stack.m and stack.n are compared with b42.R of the operation's int count and object
        // count. Only on a mismatch does the code go on to build the failure text.
        if (pushedInts == b42.R(intCount) && stack.n == b42.R(objectCount)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        int missingInts = 0;
        // Each set bit i of stack.m adds operation.b(i) to the int list. The loop below does the
        // same for stack.n with operation.c(i) and the object count.
        for (int i2 = 0; i2 < intCount; i2++) {
            if ((1 << i2 & stack.m) != 0) {
                if (missingInts > 0) {
                    builder.append(", ");
                }
                builder.append(operation.b(i2));
                missingInts++;
            }
        }
        String intNames = builder.toString();
        StringBuilder builder1 = new StringBuilder();
        int missingObjects = 0;
        for (; i < objectCount; i++) {
            if ((1 << i & stack.n) != 0) {
                if (missingObjects > 0) {
                    builder1.append(", ");
                }
                builder1.append(operation.c(i));
                missingObjects++;
            }
        }
        String objectNames = builder1.toString();
        StringBuilder builder2 = new StringBuilder("Error while pushing ");
        builder2.append(operation);
        builder2.append(". Not all arguments were provided. Missing ");
        builder2.append(missingInts);
        builder2.append(" int arguments (");
        z32.y(builder2, intNames, ") and ", missingObjects, " object arguments (");
        z32.x(builder2, objectNames, ").");
        // This point is reached only after a mismatch, and the method never returns normally from
        // here.
        throw null;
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
        if ((i == 1 || i == 2) && !xa1.h(ko.a, kw1)) {
            kw0 d1 = kw0.d;
            if (kw1.a(d1) >= 0 && xa1.m(ko.a.a, d1.a) < 0) {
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

    /**
     * Both remembered objects are rebuilt when checked changes, meaning its field equals 4, or
     * when v changes.
     */
    public static final void ScheduleSwitch(boolean checked, io2 io, v93 v, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(-1344558920);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.h(checked) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.g(io) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.i(v) ? 256 : 128;
        }
        if ((changed & 0x93) == 146 && composer.E()) {
            composer.T();
        } else {
            int i2 = changed & 0xe;
            boolean z1 = false;
            boolean z2 = i2 == 4 | composer.g(v);
            Object o = composer.O();
            Object empty = j10.a;
            if (z2 || o == empty) {
                o = new u93(v, checked);
                composer.i0(o);
            }
            b93 b = (b93) o;
            boolean z4 = composer.i(v) | (i2 == 4 ? true : z1);
            Object o1 = composer.O();
            if (z4 || o1 == empty) {
                o1 = new w93(v, checked);
                composer.i0(o1);
            }
            s12 s1 = (s12) o1;
            boolean f = ab3.f(v.i().b);
            boolean i4 = composer.i(b);
            Object o2 = composer.O();
            if (i4 || o2 == empty) {
                o2 = new dv1(b, null, 13);
                composer.i0(o2);
            }
            mx0 mx = (mx0) o2;
            d24.H(s1, checked, io, f, 0L, p63.a(gv1.a, b, mx), composer, changed << 3 & 0x3f0);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new wb(checked, io, v, i);
        }
    }

    /**
     * menuState and its r callback are created once and then reused.
     */
    public static final void SelectionMenuHost(v93 v, g00 g, Composer composer0, int i) {
        r10 composer = r10.of(composer0);
        composer.b0(-1985516685);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.i(v) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.i(g) ? 32 : 16;
        }
        if ((i1 & 0x13) == 18 && composer.E()) {
            composer.T();
        } else {
            Object o = composer.O();
            Object empty = j10.a;
            if (o == empty) {
                o = new i50();
                composer.i0(o);
            }
            i50 menuState = (i50) o;
            Object o1 = composer.O();
            if (o1 == empty) {
                o1 = new r(menuState, 7);
                composer.i0(o1);
            }
            xa1.b(menuState, (ix0) o1, new av1(13, v, menuState), null, v.g(), g, composer, i1 << 12 & 0x70000 | 0x36);
        }
        dj2 scope = composer.v();
        if (scope != null) {
            scope.d = new ze(i, 4, v, g);
        }
    }
}
