package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.compose.foundation.layout.FillElement;
import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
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
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Library internals that the shrinker merged into SharedHelpers: coroutine job symbols and states,
 * okhttp's header, status-line and body helpers, Gson's type helpers, Compose's text, slot-table
 * and lazy-layout helpers, the HMS network kit's trust store, counters and ids, and material's
 * AutoFixHigh icon. Nothing of the
 * app calls them; like the other library copies they stay out of the build.
 */
public abstract class SharedHelpersLibrary {
    public static final NamedSymbol completingAlready;
    public static final NamedSymbol completingWaitingChildren;
    public static final NamedSymbol completingRetry;
    public static final NamedSymbol tooLateToCancel;
    public static final NamedSymbol sealed;
    public static final ActiveState falseFlag;
    public static final ActiveState trueFlag;
    public static final Marker unitValue;

    static {
        completingAlready = new NamedSymbol("COMPLETING_ALREADY", 3);
        completingWaitingChildren = new NamedSymbol("COMPLETING_WAITING_CHILDREN", 3);
        completingRetry = new NamedSymbol("COMPLETING_RETRY", 3);
        tooLateToCancel = new NamedSymbol("TOO_LATE_TO_CANCEL", 3);
        sealed = new NamedSymbol("SEALED", 3);
        falseFlag = new ActiveState(false);
        trueFlag = new ActiveState(true);
        unitValue = new Marker(1);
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
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Logger2.warn(e);
                }
            }
        }
        return null;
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
     * Empty if either point misses the text. Otherwise the start is the smaller of both points'
     * high halves and the end the larger of both points' low halves.
     */
    public static final long getSelectionBounds(PlaybackState vk, NodeRequestQueue2 nj, NodeRequestQueue2 nj2, int i) {
        long lhs = getOffsetForPosition(vk, nj, i);
        if (TextRanges.isEmpty(lhs)) return TextRanges.empty;
        long rhs = getOffsetForPosition(vk, nj2, i);
        if (TextRanges.isEmpty(rhs)) return TextRanges.empty;
        int start = (int) (lhs >> 32);
        int min = Math.min(start, (int) (rhs >> 32));
        int end = (int) (rhs & 0xffffffffL);
        return LayoutHelpers.packRange(min, Math.max((int) (lhs & 0xffffffffL), end));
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
                LinkedHashMap result = new LinkedHashMap(SharedHelpers.hashMapCapacity(pairs.size()));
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
     * Only mode 2 selects SecondModeHandler. Every other value gets the base handler.
     */
    public static ModeHandler createHandler(int mode) {
        if (mode == 2) {
            return new SecondModeHandler(26);
        }
        return new ModeHandler(26);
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

    public static final void refreshOwner(LayoutElement element) {
        ImageBox.requireOwner(element).refresh();
    }

    public static Icon2 cachedAutoFixHigh;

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
}
