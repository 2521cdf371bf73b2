package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dream.pan3car.LatestVersionDTO;
import com.dream.pan3car.MaintenanceOverviewDTO;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleHomeAppearanceConfig;
import com.dream.pan3car.VehicleHomeAppearanceStore;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;
import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ProtocolException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

public abstract class SharedHelpers implements SharedHelperBase {
    public static Icon2 cachedAutoFixHigh;
    public static final NamedSymbol completingAlready;
    public static final NamedSymbol completingWaitingChildren;
    public static final NamedSymbol completingRetry;
    public static final NamedSymbol tooLateToCancel;
    public static final NamedSymbol sealed;
    public static final ComposableLambdaImpl completingState;
    public static final ComposableLambdaImpl cancellingState;
    public static final ComposableLambdaImpl finishingState;
    public static final ComposableLambdaImpl cancelledState;
    public static final ActiveState falseFlag;
    public static final ActiveState trueFlag;
    public static final Marker unitValue;

    static {
        completingAlready = new NamedSymbol("COMPLETING_ALREADY", 3);
        completingWaitingChildren = new NamedSymbol("COMPLETING_WAITING_CHILDREN", 3);
        completingRetry = new NamedSymbol("COMPLETING_RETRY", 3);
        tooLateToCancel = new NamedSymbol("TOO_LATE_TO_CANCEL", 3);
        sealed = new NamedSymbol("SEALED", 3);
        ContentRenderer k1 = new ContentRenderer(1);
        completingState = new ComposableLambdaImpl(-1951041808, false, k1);
        ContentRenderer k2 = new ContentRenderer(2);
        cancellingState = new ComposableLambdaImpl(-2085079257, false, k2);
        ContentRenderer k3 = new ContentRenderer(3);
        finishingState = new ComposableLambdaImpl(-2095741159, false, k3);
        ContentRenderer k4 = new ContentRenderer(4);
        cancelledState = new ComposableLambdaImpl(607218000, false, k4);
        falseFlag = new ActiveState(false);
        trueFlag = new ActiveState(true);
        unitValue = new Marker(1);
    }

    /**
     * Attaches e1 to e as a suppressed exception. Both must be non-null, and attaching an
     * exception to itself is skipped.
     */
    public static void addSuppressedSafely(Throwable e, Throwable e1) {
        try {
            e.getClass();
            e1.getClass();
            if (e != e1) {
                Integer version;
                // A missing SDK value is treated as a recent platform, so the direct call is used.
                if (((version = PlatformVersion.sdkInt) != null ? version : 65542) >= 19) {
                    e.addSuppressed(e1);
                } else {
                    // On older platforms the method is called reflectively. If it could not be
                    // resolved, nothing is attached.
                    Method addSuppressed = SuppressedAccess.addSuppressedMethod;
                    if (addSuppressed != null) {
                        addSuppressed.invoke(e, e1);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Reflection failures are rethrown as-is without being wrapped or declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final List collectPinnedIndices(ItemProvider nodeCoordinator, PinnedItemList changes, NodeRequestQueue requests) {
        CommandQueue queue = requests.vector;
        if (!queue.isNotEmpty() && changes.items.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        ArrayList list = new ArrayList();
        IndexRange range;
        if (queue.isNotEmpty()) {
            if (queue.isEmpty()) {
                AlignmentSlot.emptyError("MutableVector is empty.");
                return null;
            }
            Object[] content = queue.content;
            int minIndex = ((PinnedInterval) content[0]).start;
            int size = queue.size;
            if (size > 0) {
                int i1 = 0;
                do {
                    int it = ((PinnedInterval) content[i1]).start;
                    if (it < minIndex) minIndex = it;
                } while (++i1 < size);
            }
            // A negative start aborts the whole collection with null instead of a list.
            if (minIndex < 0) {
                Logger2.error("negative minIndex");
                return null;
            }
            if (queue.isEmpty()) {
                AlignmentSlot.emptyError("MutableVector is empty.");
                return null;
            }
            Object[] content2 = queue.content;
            int maxIndex = ((PinnedInterval) content2[0]).end;
            int size2 = queue.size;
            if (size2 > 0) {
                int i2 = 0;
                do {
                    int it = ((PinnedInterval) content2[i2]).end;
                    if (it > maxIndex) maxIndex = it;
                } while (++i2 < size2);
            }
            // The range covers the smallest start to the largest end of the queued intervals. The
            // end is clamped to the last valid item. With intervals 3..5 and 4..8 and 7 items, the
            // range is 3..6.
            int clamped = Math.min(maxIndex, nodeCoordinator.itemCount() - 1);
            range = new StepRange(minIndex, clamped, 1);
        } else {
            range = StepRange.EMPTY;
        }

        int firstIndex = range.first;
        int lastIndex = range.last;

        int changeCount = changes.items.size();
        for (int idx = 0; idx < changeCount; idx++) {
            PinnedItem c = (PinnedItem) changes.get(idx);
            int index = IndexLookup.find(c.holder.index(), nodeCoordinator, c.key);
            // Pinned items inside the range are skipped here because the range loop below adds
            // them. Indices outside 0..itemCount-1 are dropped.
            if (firstIndex > index || index > lastIndex) {
                if (index >= 0 && index < nodeCoordinator.itemCount()) {
                    list.add(index);
                }
            }
        }

        // Range indices are appended after the out-of-range pinned items, in ascending order. An
        // empty range adds nothing.
        int i = firstIndex;
        if (i <= lastIndex) {
            while (true) {
                list.add(i);
                if (i == lastIndex) {
                    break;
                } else {
                    i++;
                }
            }
        }

        return (List) list;
    }

    /**
     * The asset name is the brand prefix followed by "grs_sp.bks". Any load or TLS setup failure
     * is logged and gives null.
     */
    public static GrsSslSocketFactory loadTrustStore(final Context context) {
        GrsApp ins = GrsApp.getInstance();
        InputStream is = null;
        String brand = ins.getBrand("/");
        try {
            AssetManager am = context.getAssets();
            is = am.open(brand + "grs_sp.bks");
            GrsTrustManager ts = new GrsTrustManager(is);
            GrsSslSocketFactory rus = new GrsSslSocketFactory(ts, SecureRandoms.create());
            return rus;
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            Logger2.warn(e);
        }
        return null;
    }

    /**
     * The cast to the erased type T does nothing at run time, so a checked exception escapes
     * without a throws clause. It never returns normally; the return type only lets callers write
     * "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Capacity that holds i entries under the 0.75 load factor: 12 gives 17, 2 gives 3. Negative
     * input is returned unchanged, and values of 2^30 or more give Integer.MAX_VALUE.
     */
    public static int hashMapCapacity(int i) {
        if (i < 0) {
            return i;
        } else if (i < 3) {
            return i + 1;
        } else {
            return i < 1073741824 ? (int) ((float) i / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
    }

    /**
     * Encodes content as UTF-8 unless contentType names its own charset. Without a charset, ";
     * charset=utf-8" is appended to the media type. If that no longer parses, the body goes out
     * with no media type. A null contentType gives UTF-8 and no media type.
     */
    public static HttpPart toRequestBody(String content, Parent contentType) {
        content.getClass();
        Charset charset = DefaultCharsets.utf8;
        Parent mediaType;
        if (contentType != null) {
            mediaType = contentType;
        } else {
            mediaType = null;
        }

        if (contentType != null) {
            Pattern pattern = Parent.parameterPattern;
            Charset resolved = contentType.charset((Charset) null);
            if (resolved == null) {
                try {
                    mediaType = ColorSpaceUtils.parseMediaType(contentType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                charset = resolved;
            }
        }

        // 按解析出的字符集转成 bytes
        byte[] bytes = content.getBytes(charset);
        bytes.getClass();

        int length = bytes.length;
        // Offset 0 with the full length always lies inside the array.
        ByteChecks.checkRange(bytes.length, 0L, length);

        HttpPart requestBody = new HttpPart(mediaType, length, bytes, 6);
        return requestBody;
    }

    public static final void endGroupsUntil(NodeWriter slotWriter, NodeContext nodeApplier, int i) {
        // Closes groups until i lies strictly inside the current parent group, or until the writer
        // is at the root and i is 0.
        while ((i <= slotWriter.parent || i >= slotWriter.currentGroupEnd)
                && (slotWriter.parent != 0 || i != 0)) {
            slotWriter.skipToGroupEnd();
            // Closing a group that holds a node also moves the applier up one level, so applier
            // depth keeps matching the group tree.
            if (ImageBox.isNode(slotWriter.groups, slotWriter.addressOf(slotWriter.parent))) {
                nodeApplier.moveUp();
            }
            slotWriter.endGroup();
        }
        return;
    }

    public static final long getOffsetForPosition(PlaybackState vk, NodeRequestQueue2 nj, int i) {
        LayoutSnapshot snapshot = vk.layoutSnapshot();
        TextLayout ew = snapshot != null ? snapshot.result.multiParagraph : null;
        ColorSpace2 layoutCoordinates = vk.coordinates();
        // Yields the empty range until both a text layout and layout coordinates exist.
        return ew == null || layoutCoordinates == null ? TextRanges.empty : ew.rangeForRect(nj.translate(
                layoutCoordinates.toWindow(0L)), i, CoroutineDispatchers.containsCenter);
    }

    /**
     * Empty if either point misses the text. Otherwise the start comes from the first point's high
     * half and the end from the second point's low half.
     */
    public static final long getSelectionBounds(PlaybackState vk, NodeRequestQueue2 nj, NodeRequestQueue2 nj2, int i) {
        long lhs = getOffsetForPosition(vk, nj, i);
        if (TextRanges.isEmpty(lhs)) return TextRanges.empty;
        long rhs = getOffsetForPosition(vk, nj2, i);
        if (TextRanges.isEmpty(rhs)) return TextRanges.empty;
        int start = (int) (lhs >> 32);
        int min = Math.min(start, start);
        int end = (int) (rhs & 0xffffffffL);
        return LayoutHelpers.packRange(min, Math.max(end, end));
    }

    /**
     * The types are Java's dash, start, end, connector, other, initial-quote and final-quote
     * punctuation categories.
     */
    public static final boolean isPunctuationChar(int i) {
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30
                || type == 29 || type == 24 || type == 21;
    }

    /**
     * Returns true only when name matches none of these eight header names, compared
     * case-insensitively.
     */
    public static boolean isHopByHopHeader(String name) {
        return !"Connection".equalsIgnoreCase(name)
                && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name)
                && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name)
                && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name)
                && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * Copies by size: 0 gives the shared empty map, 1 gives an immutable singleton, and more gives
     * a LinkedHashMap that keeps iteration order. Callers must not modify the result when it has 0
     * or 1 entries.
     */
    public static Map copyMap(Map source) {
        int size = source.size();

        Object result;
        switch (size) {
            case 0:
                // 空 map 时返回单例空 map
                result = EmptyMapHolder.INSTANCE;
                break;

            case 1:
                // 只有一个元素时，直接包装
                Map.Entry entry = (Map.Entry) source.entrySet().iterator().next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Map singleMap = Collections.singletonMap(key, value);
                singleMap.getClass();
                result = singleMap;
                break;

            default:
                // 多个元素时，仍然返回 LinkedHashMap
                result = new LinkedHashMap(source);
                break;
        }

        return (Map) result;
    }

    /**
     * Accepts "HTTP/1.0", "HTTP/1.1" or "ICY" followed by a three-digit code and an optional
     * space-separated message. "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK". "ICY 200" gives
     * HTTP_1_0, 200 and an empty message.
     */
    public static HttpPart parseStatusLine(String statusLine)
            throws ProtocolException {
        HttpProtocol protocol = HttpProtocol.HTTP_1_0;
        int codeStart;
        if (StringUtils2.startsWith(statusLine, "HTTP/1.", false)) {
            codeStart = 9;
            // The code starts at index 9, so the line needs at least nine characters and a space
            // right after the version.
            if (statusLine.length() < 9
                    || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // Only minor versions 0 and 1 are accepted. Any other character at index 7 is
            // rejected.
            int minorVersion = statusLine.charAt(7) - '0';

            switch (minorVersion) {
                case 0:
                    break;
                case 1:
                    protocol = HttpProtocol.HTTP_1_1;
                    break;
                default:
                    throw new ProtocolException("Unexpected status line: " + statusLine);
            }
        } else {
            if (!StringUtils2.startsWith(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            codeStart = 4;
        }

        if (statusLine.length() < (codeStart + 3)) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        } else {
            int code;
            String message;
            try {
                // 解析状态码
                String codeStr = statusLine.substring(codeStart, codeStart + 3);
                code = Integer.parseInt(codeStr);
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }

            // 解析 message
            if (statusLine.length() <= (codeStart + 3)) {
                // Exactly three characters form the code. Any fourth character must be a space
                // before the message.
                message = "";
            } else if (statusLine.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            } else {
                message = statusLine.substring(codeStart + 4);
            }

            // 返回 HttpPart 实例
            return new HttpPart(protocol, code, message, 8);
        }
    }


    /**
     * Pairs are put in array order, so later duplicates win.
     */
    public static final void putAllPairs(HashMap makeMapWithDefault, kotlin.Pair[] pairs) {
        int count = pairs.length;

        for (int index = 0; index < count; ++index) {
            kotlin.Pair pair = pairs[index];
            makeMapWithDefault.put(pair.getFirst(), pair.getSecond());
        }

    }

    /**
     * A null response, or one without a body, is returned as the same instance. Otherwise a copy
     * is built with the body cleared.
     */
    public static HttpResponse withoutBody(HttpResponse response) {
        HttpResponse result = response;
        if ((response != null ? response.body : null) != null) {
            ResponseBuilder builder = response.newBuilder();
            builder.body = null;
            result = builder.build();
        }

        return result;
    }

    public static Map pairsToMap(ArrayList<kotlin.Pair> pairs) {


        switch (pairs.size()) {
            case 0:
                return EmptyMapHolder.INSTANCE;


            case 1:
                // 单个元素
                kotlin.Pair single = pairs.get(0);
                single.getClass();
                Map singletonMap = Collections.singletonMap(single.getFirst(), single.getSecond()); // 构建 key-value
                singletonMap.getClass();
                return singletonMap;

            // With two or more pairs, a later pair with the same key overwrites the earlier one,
            // so the map can hold fewer entries than pairs.
            default:
                // 多个元素，保留插入顺序
                LinkedHashMap result = new LinkedHashMap(hashMapCapacity(pairs.size()));
                // 容量优化，避免 rehash

                // 遍历 pairs，放入 LinkedHashMap
                for (kotlin.Pair pair : pairs) {
                    result.put(pair.getFirst(), pair.getSecond());  // first = key, second = value
                }

                return result;
        }
    }

    /**
     * An out-of-range mode gives "Unknown" rather than failing.
     */
    public static String tileModeName(int mode) {
        switch (mode) {
            case 0:
                return "Clamp";
            case 1:
                return "Repeated";
            case 2:
                return "Mirror";
            case 3:
                return "Decal";
            default:
                return "Unknown";
        }
    }

    /**
     * U+00A0 is added because Character.isWhitespace excludes the no-break space.
     */
    public static final boolean isSpaceChar(int i) {
        return Character.isWhitespace(i) || i == 160;
    }

    /**
     * Counts whitespace and U+00A0 as horizontal space, except line separators (type 13),
     * paragraph separators (type 14) and '\n'. Other control whitespace such as '\r' and '\t'
     * still counts.
     */
    public static final boolean isHorizontalSpace(int i) {
        boolean result;
        if (isSpaceChar(i)) {
            int type = Character.getType(i);
            boolean lineBreak;
            if (type != 14) {
                if (type != 13) {
                    lineBreak = false;
                } else {
                    lineBreak = true;
                }
            } else {
                lineBreak = true;
            }

            if (!lineBreak && i != 10) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    /**
     * Inside a line, an offset is a boundary when paragraph direction differs from the previous
     * character. At a line start or end it compares the bidi run direction with the paragraph
     * direction. i - 1 is read only in the first case, where i is past the line start.
     */
    public static final boolean isRunBoundary(TextLayoutState ra, int i) {
        int line = ra.lineForOffset(i);
        if (i != ra.lineStart(line) && i != ra.lineEnd(line, false)) {
            return ra.paragraphDirection(i) != ra.paragraphDirection(i - 1);
        } else {
            return ra.bidiRunDirection(i) != ra.paragraphDirection(i);
        }
    }

    /**
     * Type variables, wildcards and generic arrays have no single raw class here. They are logged
     * and give null.
     */
    public static Class getRawClass(Type t) {
        if (t instanceof Class) {
            return (Class) t;
        } else if (t instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) t;
            return getRawClass(type.getRawType());
        } else {
            Logger2.error("TODO");
            return null;
        }

    }

    /**
     * Values that are not a StateBox are returned unchanged.
     */
    public static final Object unboxState(Object x) {
        StateBox box;
        if (x instanceof StateBox) {
            box = (StateBox) x;
        } else {
            box = null;
        }

        return box != null ? box.state : x;
    }

    /**
     * No pairs gives the shared empty map. Otherwise the result keeps argument order, with
     * last-duplicate-wins.
     */
    public static Map linkedMapOf(kotlin.Pair... pairs) {
        if (pairs.length > 0) {
            LinkedHashMap map = new LinkedHashMap(hashMapCapacity(pairs.length));
            putAllPairs(map, pairs);
            return map;
        } else {
            return EmptyMapHolder.INSTANCE;
        }

    }

    /**
     * A job is added only when the context has none, so cancelScope and isScopeActive always find
     * one on scopes made here.
     */
    public static final ScopeImpl scopeOf(CoroutineContext context) {
        return new ScopeImpl(
                context.get(Job.Key) != null ? context
                        : context.plus(ColorSpaceUtils.newJob())
        );
    }

    public static final void maintenanceOverviewCard(MaintenanceOverviewDTO maintenanceOverview, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1745382579);
        int dirty = changed;
        if (composer.changedInstance(maintenanceOverview)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }

        if (composer.changedInstance(onClick)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }

        // 19 masks bit 0 plus the slots of both parameters. 18 means both are unchanged, so the
        // card body is skipped only then and only while the composer is skipping.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            AppHelpers.glassCard(
                    androidx.compose.foundation.layout.d.e(Modifier2.base, 1.0F),
                    30.0F,
                    false,
                    null,
                    UiKit.rememberLambda(-786622992, new MaintenanceCardContent(maintenanceOverview, onClick), composer),
                    composer,
                    24630,
                    12
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs the card with the caller's original change flags, not the
            // locally computed dirty value.
            scope.updateScope(new MaintenanceCardContent(maintenanceOverview, onClick, changed));
        }

    }

    public static final void versionRow(AppVersionInfo versionInfo, boolean canReadFiles, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1211547284);
        int dirty = changed;
        if (composer.changed(versionInfo)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }

        if (composer.changed(canReadFiles)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }

        if (composer.changedInstance(onClick)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }

        // 147 masks bit 0 plus one bit of each of the three parameter slots. 146 means all three
        // are unchanged, the only case where the row may be skipped.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Modifier2 base = Modifier2.base;
            UiModifier padded = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.e(base, 1.0F), 0.0F, 8.0F, 0.0F, 2.0F, 5);
            MeasurePolicy2 rowPolicy = CommonUtils2.rowPolicy(10.0F,
                    PushRegistrationHelper.centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ClampUtil.materializeModifier(composer, padded);
            DefaultsHolder.defaultValue.getClass();
            NodeFactory factory = ComposeNodeFns.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BaseNode.applySetter(composer, ComposeNodeFns.setMeasurePolicy, rowPolicy);
            BaseNode.applySetter(composer, ComposeNodeFns.setLocalMap, localMap);
            NodeSetter keySetter = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !ValueChecks.isEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.applyCompositeKeyHash(keyHash, composer, keyHash, keySetter);
            }
            BaseNode.applySetter(composer, ComposeNodeFns.setModifier, materialized);
            StatusText.text(HashUtils.concat5("\u7248\u672c ", versionInfo.versionName,
                            "\uff08Build ", versionInfo.buildNumber, "\uff09"),
                    null,
                    ((AppColors) composer.consume(LocalColors.current)).secondaryTextColor,
                    CommonUtils.sp(12),
                    FontWeights.body,
                    null,
                    0L,
                    new TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    130514);
            // 0x380 is the change slot of onClick, the third parameter here. It is forwarded
            // unchanged because onClick is also the third argument of versionButton.
            HomeSettingsHelpers.versionButton(false, !canReadFiles, onClick,
                    androidx.compose.foundation.layout.d.s(base, 132.0F, 0.0F, 2), 38.0F, 16.0F,
                    UiKit.rememberLambda(1505646947, new StatusLabelContent(1, canReadFiles), composer),
                    composer, dirty & 0x380 | 0x1b6c06, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda2(versionInfo, canReadFiles, onClick, changed, 4));
        }

    }

    public static final void homeSettingsScreen(Pan3Repository configRepository, Pan3ApiClient apiClient, VehicleTrafficQuery homeViewModel, MaintenanceRepository maintenanceRepository, Bluetooth bluetoothState, boolean maintenanceOverview, boolean canReadFiles, Function0 onEditTitle, Function0 onEditAvatar, Function1 onPickAvatar, Function0 onEditCarNumber, Function1 onPersistGreetingType, Function1 onPersistCustomGreeting, Composer composer, int changed) {
        composer.startRestartGroup(1437334541);
        int dirty;
        if (composer.changed(configRepository)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }

        if (composer.changedInstance(apiClient)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }

        if (composer.changed(homeViewModel)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }

        if (composer.changedInstance(maintenanceRepository)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }

        if (composer.changed(bluetoothState)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }

        if (composer.changed(maintenanceOverview)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }

        if (composer.changed(canReadFiles)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }

        if (composer.changedInstance(onEditTitle)) {
            dirty |= 8388608;
        } else {
            dirty |= 4194304;
        }

        if (composer.changedInstance(onEditAvatar)) {
            dirty |= 67108864;
        } else {
            dirty |= 33554432;
        }

        if (composer.changedInstance(onPickAvatar)) {
            dirty |= 536870912;
        } else {
            dirty |= 268435456;
        }

        int dirty2 = 0;
        if (composer.changedInstance(onEditCarNumber)) {
            dirty2 |= 4;
        } else {
            dirty2 |= 2;
        }

        if (composer.changedInstance(onPersistGreetingType)) {
            dirty2 |= 32;
        } else {
            dirty2 |= 16;
        }

        if (composer.changedInstance(onPersistCustomGreeting)) {
            dirty2 |= 256;
        } else {
            dirty2 |= 128;
        }

        // 0x12492493 keeps bit 0 and the low bit of each 3-bit slot for the ten parameters, and
        // 0x12492492 means every one of them reported unchanged. dirty2 does the same for the last
        // three parameters. The body is skipped only when all thirteen are unchanged and the
        // composer allows skipping.
        if ((dirty & 0x12492493) != 306783378 || (dirty2 & 147) != 146 || !composer.getSkipping()) {
            Object[] noInputs = new Object[0];
            Object cachedDialog = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedDialog == empty) {
                cachedDialog = new StateFactory(3);
                composer.updateRememberedValue(cachedDialog);
            }
            MutableState showDialog = (MutableState) SaveableHelpers.rememberSaveable(noInputs, null, (Function0) cachedDialog, composer, 0, 6);
            Object[] noInputs2 = new Object[0];
            Object cachedPayment = composer.rememberedValue();
            if (cachedPayment == empty) {
                cachedPayment = new StateFactory(4);
                composer.updateRememberedValue(cachedPayment);
            }
            MutableState paymentFallback = (MutableState) SaveableHelpers.rememberSaveable(noInputs2, null, (Function0) cachedPayment, composer, 0, 6);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            Object cachedInfo = composer.rememberedValue();
            // Version info is loaded once and reloaded only when the Context instance changes.
            if (contextChanged || cachedInfo == empty) {
                cachedInfo = HomeSettingsHelpers.loadVersionInfo(context);
                composer.updateRememberedValue(cachedInfo);
            }
            AppVersionInfo versionInfo = (AppVersionInfo) cachedInfo;

            String greetingText;
            // "carNumber" and "plate" both show the car label. "nickname" and any unrecognised
            // value fall through to the default text.
            switch ((String) configRepository.greetingType.getValue()) {
                case "carNumber":
                    greetingText = configRepository.getCarLabel();
                    break;
                case "plate":
                    greetingText = configRepository.getCarLabel();
                    break;
                case "none":
                    greetingText = "\u4e0d\u663e\u793a";
                    break;
                case "custom":
                    greetingText = configRepository.getCustomGreeting();
                    if (StringsKt.isBlank(greetingText)) {
                        greetingText = "\u8bf7\u8f93\u5165\u81ea\u5b9a\u4e49\u6b22\u8fce\u8bcd";
                    }
                    break;
                case "nickname":
                default:
                    greetingText = "\u663e\u793a\u7528\u6237\u6635\u79f0";
            }

            VehicleHomeAppearanceConfig homeConfig = VehicleHomeAppearanceStore.load(context);
            VehicleWidgetAppearanceConfig widgetConfig = WidgetAppearanceStore.load(context);
            Icon2 greetingIcon = ImageBox.greetingIcon();
            long greetingTint = Palette.greetingTint;
            SfSymbolIcon messageSymbol = SfSymbolIcon.MessageFill;
            HomeCard greetingCard = new HomeCard(greetingTint, messageSymbol, greetingIcon, "\u9996\u9875\u6b22\u8fce\u8bcd", greetingText, "greeting");

            String imageSummary;
            if (homeConfig.getHasCustomCarImage()) {
                imageSummary = "\u5f53\u524d\u4f7f\u7528\u81ea\u5b9a\u4e49\u9996\u9875\u8f66\u8f86\u56fe";
            } else {
                imageSummary = "\u5f53\u524d\u4f7f\u7528\u9ed8\u8ba4\u9996\u9875\u8f66\u8f86\u56fe";
            }
            Icon2 imageIcon = ExtraIcons.imageIcon();
            long imageTint = Palette.imageTint;
            SfSymbolIcon splitSymbol = SfSymbolIcon.RectangleSplit;
            HomeCard he1 = new HomeCard(imageTint, splitSymbol, imageIcon, "\u9996\u9875\u8f66\u8f86\u56fe\u7247\u66ff\u6362", imageSummary, "home-vehicle-image");

            String carLabel = configRepository.getCarLabel();
            Icon2 plateIcon = UiKit.plateIcon();
            long plateTint = Palette.plateTint;
            SfSymbolIcon carSymbol = SfSymbolIcon.CarFill;
            HomeCard he3 = new HomeCard(plateTint, carSymbol, plateIcon, "\u8f66\u724c\u663e\u793a", carLabel, "plate");

            String effectiveWatermarkText = widgetConfig.getEffectiveWatermarkText();
            String widgetImage = widgetConfig.getHasCustomCarImage() ? "\u81ea\u5b9a\u4e49\u8f66\u8f86\u56fe\u7247"
                    : "\u9ed8\u8ba4\u8f66\u8f86\u56fe\u7247";
            HomeCard[] cards = new HomeCard[4];
            cards[0] = greetingCard;
            cards[1] = he1;
            cards[2] = he3;
            String widgetSummary = HashUtils.concat4("\u80cc\u666f\u6587\u5b57 ", effectiveWatermarkText, " \u00b7 ", widgetImage);
            Icon2 widgetIcon = ExtraIcons.imageIcon();
            long widgetTint = Palette.widgetTint;
            cards[3] = new HomeCard(widgetTint, splitSymbol, widgetIcon, "\u5c0f\u7ec4\u4ef6\u914d\u7f6e", widgetSummary, "widget-config");

            List primaryActions = ListHelpers.listOf(cards);
            boolean darkTheme = Lazies.isDarkTheme(composer);
            long backgroundColor = ((AppColors) composer.consume(LocalColors.current)).backgroundColor;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            fillMaxSize.getClass();
            UiModifier background = androidx.compose.ui.draw.a.a(fillMaxSize, new BackgroundPainter(backgroundColor, darkTheme));
            BoxPolicy boxPolicy = BoxHelpers.boxPolicy(PushRegistrationHelper.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ClampUtil.materializeModifier(composer, background);
            DefaultsHolder.defaultValue.getClass();
            NodeFactory factory = ComposeNodeFns.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BaseNode.applySetter(composer, ComposeNodeFns.setMeasurePolicy, boxPolicy);
            BaseNode.applySetter(composer, ComposeNodeFns.setLocalMap, localMap);
            NodeSetter keySetter = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !ValueChecks.isEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.applyCompositeKeyHash(keyHash, composer, keyHash, keySetter);
            }
            BaseNode.applySetter(composer, ComposeNodeFns.setModifier, materialized);
            Insets contentPadding = new Insets(18.0F, 12.0F, 18.0F, 34.0F);
            SpacedArrangement spacing = new SpacedArrangement(18.0F);
            // Each term tests one parameter's "changed" bit pattern, for example (dirty & 0xe) ==
            // 4 for configRepository. The list content is rebuilt whenever any value it captures
            // differs.
            boolean contentInvalid = (dirty & 0xe) == 4 | (dirty2 & 0x380) == 256 | composer.changedInstance(apiClient)
                    | (dirty2 & 0x70) == 32 | composer.changed(paymentFallback)
                    | (0x70000000 & dirty) == 536870912 | (dirty & 0x380) == 256
                    | composer.changedInstance(maintenanceRepository) | composer.changed(primaryActions)
                    | composer.changedInstance(context)
                    | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608
                    | composer.changed(showDialog) | composer.changed(versionInfo)
                    | (0x70000 & dirty) == 131072 | (0xe000000 & dirty) == 67108864;
            // Remembered values are read in call order. The sequence of rememberedValue calls must
            // stay the same on every recomposition, or cached objects get handed to the wrong
            // place.
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                HomeListContent listContent = new HomeListContent(configRepository, onPersistCustomGreeting, apiClient,
                        onPersistGreetingType, paymentFallback, onPickAvatar, homeViewModel, maintenanceRepository,
                        primaryActions, context, canReadFiles, onEditTitle, showDialog, versionInfo,
                        maintenanceOverview, onEditAvatar);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // bluetoothState sits in parameter slot 4 of dirty (mask 0xe000). Shifting right by 9
            // moves it to mask 0x70, the slot of lazyColumn's second argument, where it is passed.
            LayoutHelpers.lazyColumn(fillMaxSize, bluetoothState, contentPadding, spacing, null, null, false,
                    (Function1) content, composer, dirty >> 9 & 0x70 | 0x6186, 232);

            // The two branches open replace groups with different keys so the dialog's remembered
            // callbacks never share slots with the empty branch.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(775918272);
                boolean confirmInvalid = composer.changed(showDialog) | (dirty2 & 0xe) == 4;
                Object cachedConfirm = composer.rememberedValue();
                if (confirmInvalid || cachedConfirm == empty) {
                    cachedConfirm = new DismissAndRun(onEditCarNumber, showDialog, 4);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                boolean dialogChanged = composer.changed(showDialog);
                Object cachedDismiss = composer.rememberedValue();
                if (dialogChanged || cachedDismiss == empty) {
                    cachedDismiss = new StateSetter(showDialog, 8);
                    composer.updateRememberedValue(cachedDismiss);
                }
                UiKit.confirmDialog(onConfirm, (Function0) cachedDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(753023439);
            }
            composer.endReplaceGroup();

            // Null shows no dialog. True and false each select a different title and message.
            Boolean paymentCopied = (Boolean) paymentFallback.getValue();
            if (paymentCopied == null) {
                composer.startReplaceGroup(776234099);
            } else {
                composer.startReplaceGroup(776234100);
                boolean copied = paymentCopied;
                String dialogTitle = copied ? "\u652f\u4ed8\u5730\u5740\u5df2\u590d\u5236"
                        : "\u8bf7\u4f7f\u7528\u7cfb\u7edf\u6d4f\u89c8\u5668";
                String dialogMessage = copied
                        ? "\u652f\u4ed8\u9875\u9762\u672a\u80fd\u81ea\u52a8\u6253\u5f00\uff0c\u5730\u5740\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f\u3002\u8bf7\u6253\u5f00\u7cfb\u7edf\u6d4f\u89c8\u5668\uff0c\u7c98\u8d34\u5730\u5740\u540e\u8bbf\u95ee\u3002"
                        : "\u652f\u4ed8\u9875\u9762\u672a\u80fd\u81ea\u52a8\u6253\u5f00\uff0c\u8bf7\u6253\u5f00\u7cfb\u7edf\u6d4f\u89c8\u5668\u540e\u91cd\u65b0\u70b9\u51fb\u8d2d\u4e70\u3002";
                boolean paymentChanged = composer.changed(paymentFallback);
                Object cachedConfirm = composer.rememberedValue();
                if (paymentChanged || cachedConfirm == empty) {
                    cachedConfirm = new StateSetter(paymentFallback, 9);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                boolean paymentChanged2 = composer.changed(paymentFallback);
                Object cachedDismiss = composer.rememberedValue();
                if (paymentChanged2 || cachedDismiss == empty) {
                    cachedDismiss = new StateSetter(paymentFallback, 10);
                    composer.updateRememberedValue(cachedDismiss);
                }
                DialogHelpers.alertDialog(dialogTitle, dialogMessage, "\u77e5\u9053\u4e86", onConfirm, (Function0) cachedDismiss,
                        null, null, 0L, false, false, false, null, composer, 384, 0, 4064);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeSettingsRestart(configRepository, apiClient, homeViewModel, maintenanceRepository, bluetoothState, maintenanceOverview, canReadFiles, onEditTitle, onEditAvatar, onPickAvatar, onEditCarNumber, onPersistGreetingType, onPersistCustomGreeting, changed));
        }


    }

    /**
     * Synchronized so two calls in this process cannot read the same stored value. A missing or
     * unparseable value counts as 0, so the first call returns 1.
     */
    public static synchronized long incrementCounter(Context context, String key) {
        long current;
        try {
            String stored = PrefsStore.get(null, context, key, null);
            if (!TextUtils.isEmpty(stored)) {
                current = Long.parseLong(stored);
            } else {
                current = 0L;
            }
        } catch (Throwable e) {
            // 读取或解析失败时从 0 开始计数
            current = 0L;
        }
        long next = current + 1L;
        try {
            // A failed write still returns next, so a later call can return the same number again.
            // A stored Long.MAX_VALUE wraps to Long.MIN_VALUE.
            PrefsStore.put(null, context, key, Long.toString(next));
        } catch (Throwable e) {
            // 保存失败时忽略
        }
        return next;
    }

    /**
     * Tries two system properties and then the CloudUUID service in that order. A random
     * identifier is built only if none of them yields a value that passes UuidChecks.
     */
    public static String getCloudUuid() {
        int checksVersion = UuidChecks.version;
        String uuid = ValueChecks.systemProperty("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = ValueChecks.systemProperty("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = "";
            try {
                uuid = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                        .getMethod("getCloudUUID", (Class[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Exception e) {
                // 系统未提供该服务时保持空值
            }
        }
        if (UuidChecks.isInvalid(uuid)) {
            // 由时间戳和随机数拼出 16 字节标识
            int seconds = (int) (System.currentTimeMillis() / 1000L);
            int nanos = (int) System.nanoTime();
            int random1 = new Random().nextInt();
            int random2 = new Random().nextInt();
            byte[] secondsBytes = LayoutHelpers.intToBytes(seconds);
            byte[] nanosBytes = LayoutHelpers.intToBytes(nanos);
            byte[] random1Bytes = LayoutHelpers.intToBytes(random1);
            byte[] random2Bytes = LayoutHelpers.intToBytes(random2);
            // The 16 bytes are 4 from the epoch seconds, 4 from the low bits of nanoTime and 4
            // from each random int. intToBytes must return at least 4 bytes for each copy.
            byte[] combined = new byte[16];
            System.arraycopy(secondsBytes, 0, combined, 0, 4);
            System.arraycopy(nanosBytes, 0, combined, 4, 4);
            System.arraycopy(random1Bytes, 0, combined, 8, 4);
            System.arraycopy(random2Bytes, 0, combined, 12, 4);
            uuid = BaseNode.toHex(combined);
        }
        return uuid;
    }

    /**
     * Primitive classes, including void.class, count as simple, as do String and the eight wrapper
     * classes plus Void.
     */
    public static boolean isSimpleType(Class c) {
        if (c.isPrimitive()) {
            return true;
        }
        if (c.equals(String.class)) {
            return true;
        }
        if (c.equals(Integer.class)) {
            return true;
        }
        if (c.equals(Long.class)) {
            return true;
        }
        if (c.equals(Double.class)) {
            return true;
        }
        if (c.equals(Float.class)) {
            return true;
        }
        if (c.equals(Boolean.class)) {
            return true;
        }
        if (c.equals(Short.class)) {
            return true;
        }
        if (c.equals(Character.class)) {
            return true;
        }
        if (c.equals(Byte.class)) {
            return true;
        }
        if (c.equals(Void.class)) {
            return true;
        }
        return false;
    }

    /**
     * No arguments gives true. A null value counts as empty.
     */
    public static boolean allNotEmpty(String... values) {
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    // 二分查找起始位置不大于 index 的区间
    public static final int findIntervalIndex(int index, CommandQueue queue) {
        // Binary search over intervals sorted by startIndex. It returns the position of the
        // interval whose start equals index, or of the last one that starts below it. An empty
        // queue returns 0.
        int high = queue.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] content = queue.content;
            int start = ((IntervalEntry) content[mid]).startIndex;
            if (start == index) {
                return mid;
            }
            if (start >= index) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // Stops as soon as the next start lies beyond index. For starts [0, 10, 20] and index
            // 15: mid is 1, low becomes 2, and 15 < 20 returns 1.
            if (index < ((IntervalEntry) content[low]).startIndex) {
                return mid;
            }
        }
        return low;
    }

    /**
     * A scope without a job is not cancelled; it is only reported through the logger.
     */
    public static final void cancelScope(TaskScope scope, CancellationException e) {
        TaskJob job = (TaskJob) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(e);
            return;
        }
        Logger2.errorWith(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Orders two packed entries. An entry whose low 32 bits are nonzero sorts before one whose low
     * bits are zero. When both are flagged the same way, they are ordered by the sign of the
     * difference of the floats held in the high 32 bits.
     */
    public static final int compareEntries(long l, long l1) {
        int zero = 0;
        int flag;
        if ((int) (l & 0xffffffffL) != 0) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag != ((int) (0xffffffffL & l1) != 0 ? 1 : zero)) {
            if (flag != 0) {
                return -1;
            }
            return 1;
        }
        // For high halves holding 2.5f and 1.0f the difference is 1.5, so the result is 1. Equal
        // floats give 0.
        return (int) Math.signum(Float.intBitsToFloat((int) (l >> 32)) - Float.intBitsToFloat((int) (l1 >> 32)));
    }

    /**
     * The task serves as both receiver and completion. It starts in the calling thread without
     * dispatch and inherits the caller's context.
     */
    public static final Object runScoped(Function2 block, Continuation continuation) {
        ScopedTask task = new ScopedTask(continuation, continuation.getContext());
        return StartHelpers.startUndispatched(task, task, block);
    }

    /**
     * Only mode 2 selects SecondModeHandler. Every other value gets the base handler.
     */
    public static ModeHandler createHandler(int mode) {
        if (mode == 2) {
            return new SecondModeHandler(26);
        }
        return new ModeHandler(26);
    }

    /**
     * Built on the first call and then served from the static cache. Path coordinates are in a 24
     * by 24 viewport.
     */
    public static final Icon2 autoFixHighIcon() {
        Icon2 cached = SharedHelpers.cachedAutoFixHigh;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Rounded.AutoFixHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.fillType;
        long color;
        SolidFill fill = new SolidFill(color = Colors2.iconFill);
        PathBuilder2 path = new PathBuilder2(1);
        path.moveTo(20.45F, 6.0F);
        path.lineToRelative(0.49F, -1.06F);
        path.lineTo(22.0F, 4.45F);
        path.curveToRelative(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
        path.lineToRelative(-1.06F, -0.49F);
        path.lineTo(20.45F, 2.0F);
        path.curveToRelative(-0.18F, -0.39F, -0.73F, -0.39F, -0.91F, 0.0F);
        path.lineToRelative(-0.49F, 1.06F);
        path.lineTo(18.0F, 3.55F);
        path.curveToRelative(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
        path.lineToRelative(1.06F, 0.49F);
        path.lineTo(19.55F, 6.0F);
        path.curveTo(19.72F, 6.39F, 20.28F, 6.39F, 20.45F, 6.0F);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, 0, fill);
        SolidFill fill1 = new SolidFill(color);
        PathBuilder2 path1 = new PathBuilder2(1);
        path1.moveTo(8.95F, 6.0F);
        path1.lineToRelative(0.49F, -1.06F);
        path1.lineToRelative(1.06F, -0.49F);
        path1.curveToRelative(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
        path1.lineTo(9.44F, 3.06F);
        path1.lineTo(8.95F, 2.0F);
        path1.curveTo(8.78F, 1.61F, 8.22F, 1.61F, 8.05F, 2.0F);
        path1.lineTo(7.56F, 3.06F);
        path1.lineTo(6.5F, 3.55F);
        path1.curveToRelative(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
        path1.lineToRelative(1.06F, 0.49F);
        path1.lineTo(8.05F, 6.0F);
        path1.curveTo(8.22F, 6.39F, 8.78F, 6.39F, 8.95F, 6.0F);
        path1.close();
        VectorBuilder.addPath(builder, path1.nodes, 0, fill1);
        SolidFill fill2 = new SolidFill(color);
        PathBuilder2 path2 = new PathBuilder2(1);
        path2.moveTo(19.55F, 13.5F);
        path2.lineToRelative(-0.49F, 1.06F);
        path2.lineTo(18.0F, 15.05F);
        path2.curveToRelative(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
        path2.lineToRelative(1.06F, 0.49F);
        path2.lineToRelative(0.49F, 1.06F);
        path2.curveToRelative(0.18F, 0.39F, 0.73F, 0.39F, 0.91F, 0.0F);
        path2.lineToRelative(0.49F, -1.06F);
        path2.lineTo(22.0F, 15.95F);
        path2.curveToRelative(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
        path2.lineToRelative(-1.06F, -0.49F);
        path2.lineToRelative(-0.49F, -1.06F);
        path2.curveTo(20.28F, 13.11F, 19.72F, 13.11F, 19.55F, 13.5F);
        path2.close();
        VectorBuilder.addPath(builder, path2.nodes, 0, fill2);
        SolidFill fill3 = new SolidFill(color);
        PathBuilder2 path3 = new PathBuilder2(1);
        path3.moveTo(17.71F, 9.12F);
        path3.lineToRelative(-2.83F, -2.83F);
        path3.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path3.lineTo(2.29F, 17.46F);
        path3.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path3.lineToRelative(2.83F, 2.83F);
        path3.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path3.lineToRelative(11.17F, -11.17F);
        path3.curveTo(18.1F, 10.15F, 18.1F, 9.51F, 17.71F, 9.12F);
        path3.close();
        path3.moveTo(14.21F, 11.21F);
        path3.lineToRelative(-1.41F, -1.41F);
        path3.lineToRelative(1.38F, -1.38F);
        path3.lineToRelative(1.41F, 1.41F);
        path3.lineTo(14.21F, 11.21F);
        path3.close();
        VectorBuilder.addPath(builder, path3.nodes, 0, fill3);
        return SharedHelpers.cachedAutoFixHigh = builder.build();
    }

    public static boolean isDebugLayoutEnabled() {
        try {
            // The SystemProperties lookup is resolved once and kept in PropertyCache. Any
            // reflection failure, or a non-Boolean result, reads as false.
            if (PropertyCache.systemPropertiesClass == null) {
                PropertyCache.getBooleanMethod = (PropertyCache.systemPropertiesClass = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method method = PropertyCache.getBooleanMethod;
            Boolean flag = null;
            Object result;
            if (method != null) {
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            if (result instanceof Boolean) {
                flag = (Boolean) result;
            }
            if (flag != null) {
                return flag;
            }
        } catch (Exception e) {
            // 反射不可用时按关闭处理
        }
        return false;
    }

    /**
     * Returns the line at position only if the point lies within that line's top and bottom and
     * within 0 to the layout width, all widened by touch slop; otherwise it returns -1. With slop
     * 8 and a line top of 100, y = 92 still hits. A null config means zero slop.
     */
    public static final int lineIndexAt(TextLayout layout, long position, ViewConfig2 config) {
        float slop;
        if (config != null) {
            slop = config.touchSlop();
        } else {
            slop = 0.0F;
        }
        int line = layout.lineForY(Offsets.y(position));
        if (!(Offsets.y(position) < layout.lineTop(line) - slop) && !(Offsets.y(position) > layout.lineBottom(line) + slop)
                && !(Offsets.x(position) < -slop) && !(Offsets.x(position) > layout.width + slop)) {
            return line;
        }
        return -1;
    }

    /**
     * A DefaultedMap answers with its implicit value for every key. Other maps return a stored
     * null as null and throw only when the key is absent.
     */
    public static Object getOrImplicitDefault(Object key, Map map) {
        if (map instanceof DefaultedMap) {
            return ((DefaultedMap) map).implicitValue();
        }
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static final void refreshOwner(LayoutElement element) {
        ImageBox.requireOwner(element).refresh();
    }

    /**
     * A scope without a job is treated as active.
     */
    public static final boolean isScopeActive(TaskScope scope) {
        TaskJob job = (TaskJob) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }
}
