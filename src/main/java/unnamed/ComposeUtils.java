/*
 * Collects unrelated static helpers: focus event dispatch over modifier node chains, a tagged long
 * duration format with an ISO-8601 parser, XOR masking of buffer segments, layout node emission
 * for a composer, text and gradient argument checks, small string formatters, and a size-capped
 * log file configured through static fields. The duration methods share one encoding, a long whose
 * low bit is 0 for a nanosecond count and 1 for a millisecond count, built by toRawNanos and
 * toDurationValue and summed by parseIsoDuration. visitAncestors and findNearestResult work
 * together: the first walks up from a focus target and gives each focus event node the state the
 * second finds by searching that node and its descendants. Subclasses implement three abstract
 * lookup methods.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;

public abstract class ComposeUtils {
    /** ComposeUiNode.Companion, as layout emission code reads it. */
    public static final Object COMPANION = ComposeNodeFns.COMPANION;
    public static final CodeValue primaryPool = new CodeValue(1000);
    public static final CodeValue secondaryPool;
    public static final Object lock = new Object();
    /**
     * Directory, file name and line prefix used by appendLog, which writes nothing while
     * StringChecks.isEmpty reports the file name or the tag as empty.
     */
    public static String logDir = "";
    public static String logFileName = "";
    public static String logTag = "";
    public static Icon2 firstPending;
    public static Icon2 secondPending;

    static {
        new CodeValue(1007);
        new CodeValue(1008);
        secondaryPool = new CodeValue(1002);
    }

    /**
     * Returns false only for exactly "GET" or "HEAD"; the comparison is case-sensitive, so "get"
     * returns true, and a null method throws NullPointerException from equals.
     */
    public static final boolean permitsRequestBody(String str) {
        return str.equals("GET") ? false : !str.equals("HEAD");
    }

    /**
     * Starts at the focus target's own node and walks toward the root, first along parent links
     * inside its layout node and then through each ancestor layout node's chain from its head,
     * calling onFocusEvent on every node whose kinds include 4096. It stops at the first node
     * other than the start that carries kind 1024, the bit findNearestResult pairs with
     * FocusTargetNode, so events reach only the event nodes between this target and the next
     * target above it.
     */
    public static final void visitAncestors(FocusTargetNode focusTarget) {
        BaseNode2 baseNode2 = focusTarget.node;
        // An unattached node has no layout node to climb, so the walk is refused.
        if (!baseNode2.attached) {
            Logger2.illegalState("visitAncestors called on an unattached node");
            return;
        }
        TreeNode layoutNode = ImageBox.requireLayoutNode(focusTarget);
        BaseNode2 baseNode22 = baseNode2;
        while (layoutNode != null) {
            // 5120 is 1024 | 4096; the tail's childKinds aggregates the kinds in this layout
            // node's chain, so a chain with neither bit is skipped without visiting its nodes.
            if ((((BaseNode2) layoutNode.nodes.tail).childKinds & 5120) != 0) {
                while (baseNode22 != null) {
                    int i2 = baseNode22.kinds;
                    if ((i2 & 5120) != 0) {
                        // The starting node is excluded from this check; any other node with bit
                        // 1024 marks the next focus target and ends the whole walk.
                        if (baseNode22 != baseNode2 && (i2 & 1024) != 0) {
                            return;
                        }
                        if ((i2 & 4096) != 0) {
                            BaseNode2 baseNode23 = baseNode22;
                            CommandQueue commandQueue = null;
                            // Expands DelegateHolderNode wrappers: one node is handled at a time
                            // and further nodes come from commandQueue, which is allocated only
                            // when a holder has two or more matching delegates.
                            while (baseNode23 != null) {
                                if (baseNode23 instanceof FocusEventNode) {
                                    FocusEventNode eventNode = (FocusEventNode) baseNode23;
                                    // Each event node receives the state findNearestResult finds
                                    // below that node, not the state of the target the walk
                                    // started from.
                                    eventNode.onFocusEvent(findNearestResult(eventNode));
                                } else if ((baseNode23.kinds & 4096) != 0 && (baseNode23 instanceof DelegateHolderNode)) {
                                    BaseNode2 baseNode24 = ((DelegateHolderNode) baseNode23).delegate;
                                    int i3 = 0;
                                    while (baseNode24 != null) {
                                        if ((baseNode24.kinds & 4096) != 0) {
                                            i3++;
                                            // With one match the delegate replaces the current
                                            // node in place; from the second match on, the pending
                                            // first match and each later match are queued instead.
                                            if (i3 == 1) {
                                                baseNode23 = baseNode24;
                                            } else {
                                                if (commandQueue == null) {
                                                    commandQueue = new CommandQueue(new BaseNode2[16]);
                                                }
                                                if (baseNode23 != null) {
                                                    commandQueue.add(baseNode23);
                                                    baseNode23 = null;
                                                }
                                                commandQueue.add(baseNode24);
                                            }
                                        }
                                        baseNode24 = baseNode24.child;
                                    }
                                    // A single matching delegate is visited directly.
                                    if (i3 == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes from the queue; when popOrNull yields null
                                // the inner loop ends.
                                baseNode23 = ImageBox.popOrNull(commandQueue);
                            }
                        }
                    }
                    baseNode22 = baseNode22.parent;
                }
            }
            // After one chain is done the walk moves to the parent layout node and resumes at its
            // chain's head; a layout node without a parent ends the loop.
            layoutNode = layoutNode.parentNode();
            NodeChain nodeChain;
            baseNode22 = (layoutNode == null || (nodeChain = layoutNode.nodes) == null) ? null : (ChainEndNode) nodeChain.head;
        }
    }

    /**
     * Thread.interrupted() clears the calling thread's interrupt flag first, so a pending
     * interrupt is dropped before the block runs. The block is wrapped in a BlockTask and handed
     * to BlockingRunner.run with EmptyContext, whose result is returned.
     */
    public static final Object runWithContext(SuspendBlock block) {
        Thread.interrupted();
        BlockTask blockTask = new BlockTask(block, null, 5);
        EmptyContext emptyContext = EmptyContext.instance;
        return BlockingRunner.run(emptyContext, blockTask);
    }

    /**
     * Converts j units to the tagged format. The nanosecond limit 4611686018426999999 is converted
     * into the source unit as a bound; values within it become nanoseconds, larger ones
     * milliseconds clamped to ±4611686018427387903. For seconds the bound truncates to 4611686018,
     * so 10 s becomes 10000000000 ns, returned as 20000000000, while 5000000000 s takes the
     * millisecond branch.
     */
    public static final long durationOf(long j, DurationUnitType unit) {
        long j2 = 4611686018426999999L;
        TimeUnit sourceUnit = unit.timeUnit;
        long convert = sourceUnit.convert(j2, TimeUnit.NANOSECONDS);
        if (-convert > j || j > convert) {
            return toDurationValue(CommonFunctions.coerceIn(TimeUnit.MILLISECONDS.convert(j, sourceUnit), -4611686018427387903L, 4611686018427387903L));
        }
        return toRawNanos(TimeUnit.NANOSECONDS.convert(j, sourceUnit));
    }

    /**
     * XORs every byte of the cursor's current and following segments with the key repeated
     * cyclically. The key index i carries across segments, so with a 3-byte key a 4-byte segment
     * uses key bytes 0, 1, 2, 0 and the next segment starts at key byte 1. An empty key makes i %
     * length throw ArithmeticException once any byte is processed.
     */
    public static void xorBytes(BufferCursor cursor, byte[] key) {
        int length = key.length;
        int i = 0;
        while (true) {
            byte[] data = cursor.data;
            int i2 = cursor.start;
            int i3 = cursor.end;
            // When data is null no bytes are changed at this position, yet the cursor still
            // advances.
            if (data != null) {
                while (i2 < i3) {
                    int i4 = i % length;
                    data[i2] = (byte) (data[i2] ^ key[i4]);
                    i2++;
                    i = i4 + 1;
                }
            }
            long j = cursor.offset;
            DataBuffer buffer = cursor.buffer;
            buffer.getClass();
            // Reaching the end of the buffer is reported through Logger2.illegalState and ends the
            // loop.
            if (j == buffer.size) {
                Logger2.illegalState("no more bytes");
                return;
            }
            long j2 = cursor.offset;
            // An offset of -1 means no current segment, so seeking starts at 0; otherwise it moves
            // just past the segment processed. A seek result of -1 ends the loop.
            if (cursor.seek(j2 == -1 ? 0L : j2 + (cursor.end - cursor.start)) == -1) {
                return;
            }
        }
    }

    /**
     * Turns a token code into text for messages; codes 1, 2, 4 through 10 and 127 have names, and
     * every other code, including 0 and 3, reads "valid token".
     */
    public static final String describeToken(byte b) {
        return b == 1 ? "quotation mark '\"'" : b == 2 ? "string escape sequence '\\'" : b == 4 ? "comma ','" : b == 5 ? "colon ':'" : b == 6 ? "start of the object '{'" : b == 7 ? "end of the object '}'" : b == 8 ? "start of the array '['" : b == 9 ? "end of the array ']'" : b == 10 ? "end of the input" : b == 127 ? "invalid token" : "valid token";
    }

    /**
     * Bits under 0xC9249249 and 0x12492492 keep their places; each bit under 0x24924924 is copied
     * one place lower and stays in its own place only when the bit just below it is also set. The
     * three masks together cover all 32 bits.
     */
    public static final int interleaveBits(int i) {
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        return (i & 0xC9249249) | ((i2 >> 1) | i1) | ((i1 << 1) & i2);
    }

    /**
     * Without stops at least two colors are needed; with stops both lists must have the same size,
     * so 3 colors with 2 stops fail while 1 color with 1 stop passes.
     */
    public static final void checkColorStops(List list, List list2) {
        if (list2 == null) {
            if (list.size() < 2) {
                Logger2.illegalArgument("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (list.size() != list2.size()) {
            Logger2.illegalArgument("colors and colorStops arguments must have equal length.");
        }
    }

    /**
     * Builds the text measurement object from the string, style, font resolver and context with
     * two empty lists, then wraps it in a TextLayout with i, false and j.
     */
    public static TextLayout createStyledText(String str, ComposeStyle composeStyle, long j, Context2 context2, FontResolver fontResolver, int i, int i2) {
        return new TextLayout(new TextIntrinsics(str, composeStyle, EmptyListHolder.instance, EmptyListHolder.instance, fontResolver, context2), i, false, j);
    }

    /**
     * Emits one layout node with the given modifier and content inside a restartable group. The
     * group is skipped only when ((changed ? 4 : 2) | i) & 19 equals 18 and the composer is
     * skipping: with i = 16 and an unchanged modifier this gives 18, while with i = 0 and a
     * changed modifier it gives 0 and the node is emitted.
     */
    public static final void renderLayout(Modifier3 modifier, ComposableContent content, UiComposer composer, int i) {
        composer.startGroup(-2105228848);
        if ((((composer.changed(modifier) ? 4 : 2) | i) & 19) != 18 || !composer.isSkipping()) {
            LayoutPolicy layoutPolicy = LayoutPolicy.defaultPolicy;
            int i2 = composer.groupKey;
            LocalsMap locals = composer.currentLocals();
            Modifier3 modifier2 = CommonFunctions.resolveModifier(composer, modifier);
            DefaultsHolder.defaultValue.getClass();
            ContentSlot contentSlot = ComposeNodeFns.factory;
            composer.startNode();
            // When inserting, a node is created from the factory; otherwise the existing node at
            // this position is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(contentSlot);
            } else {
                composer.reuseNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setPolicy, layoutPolicy);
            BaseNode.set(composer, ComposeNodeFns.setLocals, locals);
            CompositionKey compositionKey = ComposeNodeFns.setCompositeKey;
            // The composite key is written only on insertion or when the remembered value differs
            // from the group key, avoiding a write on every recomposition.
            if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                CommonUtils2.setIndexedMark(i2, composer, i2, compositionKey);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, modifier2);
            // Content runs between startNode and endNode so the nodes it emits become children of
            // this node.
            content.invoke(composer, 6);
            composer.endNode(true);
        } else {
            composer.skipGroup();
        }
        // A non-null restart scope gets a lambda holding the same modifier, content and flags, so
        // a later recomposition re-runs this method with them.
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LayoutRestartLambda(modifier, content, i, 2);
        }
    }

    /**
     * Writes each map entry as a string preference in the named file opened with mode 0 (private)
     * and commits synchronously; a null editor writes nothing. Values must be Strings or the cast
     * throws ClassCastException.
     */
    public static void putStrings(Context context, String str, HashMap map) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences(str, 0).edit();
        if (editorEdit == null) {
            return;
        }
        for (String str2 : (Set<String>) map.keySet()) {
            editorEdit.putString(str2, (String) map.get(str2));
        }
        editorEdit.commit();
    }

    /**
     * Logs the full stack trace, or an empty string for null, as one field through appendLog. Both
     * methods lock the class, so this nested call re-enters the same monitor and lines from
     * different threads do not interleave.
     */
    public static synchronized void logThrowable(Throwable th) {
        ArrayList arrayList = new ArrayList();
        String strValueOf;
        if (th != null) {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            strValueOf = stringWriter.toString();
        } else {
            strValueOf = "";
        }
        arrayList.add(strValueOf);
        appendLog(arrayList);
    }

    /**
     * Writes one line of the form "tag, item1, item2" and a newline, creating the directory and
     * the file when missing.
     */
    public static synchronized void appendLog(ArrayList arrayList) {
        if (StringChecks.isEmpty(logFileName) || StringChecks.isEmpty(logTag)) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(logTag);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            stringBuffer.append(", " + ((String) it.next()));
        }
        stringBuffer.append("\n");
        // I/O failures here are caught and dropped, so the caller sees no error from the file
        // work. The size test adds file bytes to a character count, so the limit is only
        // approximate for non-ASCII text.
        try {
            File file = new File(logDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(logDir, logFileName);
            if (!file2.exists()) {
                file2.createNewFile();
            }
            // Append while the file stays within 50 KB, otherwise start it over.
            FileWriter fileWriter = file2.length() + stringBuffer.length() <= 51200 ? new FileWriter(file2, true) : new FileWriter(file2);
            fileWriter.write(stringBuffer.toString());
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception unused) {
        }
    }

    /**
     * Fills each index of a float vector created with 0, index 0 with the spec's getTargetValue(0,
     * f) and any other index with getTargetValue(0, 0), then returns the vector's value.
     */
    public static final float computeFloatValue(DecaySpecHolder holder, float f) {
        ValueConverter valueConverter = ConverterDefaults.floatConverter;
        FlingAnimationSpec flingAnimationSpec = holder.floatSpec;
        FloatVector floatVector = new FloatVector(0.0f);
        int i = floatVector.size();
        for (int i2 = 0; i2 < i; i2++) {
            floatVector.set(i2, flingAnimationSpec.getTargetValue(0.0f, i2 == 0 ? f : 0.0f));
        }
        return floatVector.value;
    }

    /**
     * Characters below '~' are looked up in TokenTable.charToToken; '~' and above yield 0, as do
     * characters whose entry is 0.
     */
    public static final byte lookupCharCode(char c) {
        byte b;
        return (c >= '~' || (b = TokenTable.charToToken[c]) == 0) ? (byte) 0 : b;
    }

    /**
     * Fails for an unattached node, which has no layout node; otherwise returns LocalsReader's
     * value for the key from the composition locals of the node's layout node.
     */
    public static final Object readCompositionLocal(LocalConsumerNode consumer, LocalKey localKey) {
        if (!((BaseNode2) consumer).node.attached) {
            ErrorHelper.fail("Cannot read CompositionLocal because the Modifier node is not currently attached.");
            throw null;
        }
        LocalsMap locals = (LocalsMap) ImageBox.requireLayoutNode(consumer).compositionLocals;
        locals.getClass();
        return LocalsReader.read(locals, localKey);
    }

    /**
     * True when str equals str2, or when str is wrapped in one outer pair of parentheses whose
     * trimmed inside equals str2. The first character must be '(' and the depth must first return
     * to 0 at the last character: "( a )" matches "a", "(a)(b)" fails because depth reaches 0 at
     * index 2, and "((a)" fails because depth ends at 1.
     */
    public static final boolean matchesParenthesized(String str, String str2) {
        if (str.equals(str2)) {
            return true;
        }
        if (str.length() == 0) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            char cCharAt = str.charAt(i3);
            int i4 = i + 1;
            if (i == 0 && cCharAt != '(') {
                return false;
            }
            if (cCharAt == '(') {
                i2++;
            } else if (cCharAt == ')') {
                i2--;
                if (i2 == 0 && i != str.length() - 1) {
                    return false;
                }
            }
            i = i4;
        }
        return i2 == 0 && ObjectsUtil.areEqual(StringBlankChecks.trim(str.substring(1, str.length() - 1)).toString(), str2);
    }

    /**
     * Tags a millisecond count by shifting left and setting the low bit, so 5 ms becomes 11;
     * durationOf and fromMillis clamp j to ±4611686018427387903 first so the shift keeps the sign.
     */
    public static final long toDurationValue(long j) {
        long j2 = j << 1;
        int i0 = DurationOps.flags;
        int i = DurationState.flags;
        return j2 + 1;
    }

    /**
     * Milliseconds from -4611686018426 up to 4611686018426 become nanoseconds, so 3 ms becomes
     * 3000000 ns and is returned as 6000000; values outside that range stay milliseconds, clamped.
     */
    public static final long fromMillis(long j) {
        if (j < -4611686018426L || j >= 4611686018427L) {
            return toDurationValue(CommonFunctions.coerceIn(j, -4611686018427387903L, 4611686018427387903L));
        }
        return toRawNanos(j * 1000000L);
    }

    /**
     * Tags a nanosecond count; the shift leaves the low bit 0, so 5 ns becomes 10.
     */
    public static final long toRawNanos(long j) {
        int i0 = DurationOps.flags;
        int i = DurationState.flags;
        return j << 1;
    }

    /**
     * A non-empty collection is joined with ",\n" and the two "\n" arguments, formatted, and
     * followed by "},"; an empty one gives " }" unformatted.
     */
    public static final String formatCollection(Collection collection) {
        if (!collection.isEmpty()) {
            return TextFormat.format(Collections2.joinToString(collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * Finds the state an event node reports: first the node itself and any DelegateHolderNode
     * delegates with kind 1024, then a depth-first search of its descendants. The first
     * FocusTargetNode whose state ordinal is 0, 1 or 2 wins; if none qualifies the result is
     * Inactive.
     */
    public static final FocusStateValue findNearestResult(FocusEventNode eventNode) {
        BaseNode2 baseNode2 = ((BaseNode2) eventNode).node;
        CommandQueue commandQueue = null;
        while (true) {
            if (baseNode2 == null) {
                break;
            }
            if (baseNode2 instanceof FocusTargetNode) {
                FocusStateValue state = ((FocusTargetNode) baseNode2).getFocusState();
                int iOrdinal = state.ordinal();
                // A target with any other ordinal is passed over and the search goes on.
                if (iOrdinal == 0 || iOrdinal == 1 || iOrdinal == 2) {
                    return state;
                }
            } else if ((baseNode2.kinds & 1024) != 0 && (baseNode2 instanceof DelegateHolderNode)) {
                BaseNode2 baseNode22 = ((DelegateHolderNode) baseNode2).delegate;
                int i = 0;
                while (baseNode22 != null) {
                    if ((baseNode22.kinds & 1024) != 0) {
                        i++;
                        if (i == 1) {
                            baseNode2 = baseNode22;
                        } else {
                            if (commandQueue == null) {
                                commandQueue = new CommandQueue(new BaseNode2[16]);
                            }
                            if (baseNode2 != null) {
                                commandQueue.add(baseNode2);
                                baseNode2 = null;
                            }
                            commandQueue.add(baseNode22);
                        }
                    }
                    baseNode22 = baseNode22.child;
                }
                if (i == 1) {
                    continue;
                }
            }
            baseNode2 = ImageBox.popOrNull(commandQueue);
        }
        // Second phase: a stack-based visit of descendants, seeded with the node's child or, when
        // it has none, through ImageBox.addChildNodes.
        BaseNode2 baseNode23 = ((BaseNode2) eventNode).node;
        if (!baseNode23.attached) {
            Logger2.illegalState("visitChildren called on an unattached node");
            return null;
        }
        CommandQueue commandQueue2 = new CommandQueue(new BaseNode2[16]);
        BaseNode2 baseNode24 = baseNode23.child;
        if (baseNode24 == null) {
            ImageBox.addChildNodes(commandQueue2, baseNode23);
        } else {
            commandQueue2.add(baseNode24);
        }
        while (commandQueue2.isNotEmpty()) {
            // removeAt(size - 1) takes the most recently added node, which makes the search
            // depth-first.
            BaseNode2 baseNode25 = (BaseNode2) commandQueue2.removeAt(commandQueue2.size - 1);
            // When a node's childKinds lack 1024, none of its chain is checked; its children are
            // pushed instead.
            if ((baseNode25.childKinds & 1024) == 0) {
                ImageBox.addChildNodes(commandQueue2, baseNode25);
            } else {
                // Walks the child chain to the first node with kind 1024, checks it and its
                // delegates, then leaves this chain; nodes further down that branch are not
                // visited.
                while (true) {
                    if (baseNode25 == null) {
                        break;
                    }
                    if ((baseNode25.kinds & 1024) != 0) {
                        CommandQueue commandQueue3 = null;
                        while (baseNode25 != null) {
                            if (baseNode25 instanceof FocusTargetNode) {
                                FocusStateValue state2 = ((FocusTargetNode) baseNode25).getFocusState();
                                int iOrdinal2 = state2.ordinal();
                                if (iOrdinal2 == 0 || iOrdinal2 == 1 || iOrdinal2 == 2) {
                                    return state2;
                                }
                            } else if ((baseNode25.kinds & 1024) != 0 && (baseNode25 instanceof DelegateHolderNode)) {
                                BaseNode2 baseNode26 = ((DelegateHolderNode) baseNode25).delegate;
                                int i2 = 0;
                                while (baseNode26 != null) {
                                    if ((baseNode26.kinds & 1024) != 0) {
                                        i2++;
                                        if (i2 == 1) {
                                            baseNode25 = baseNode26;
                                        } else {
                                            if (commandQueue3 == null) {
                                                commandQueue3 = new CommandQueue(new BaseNode2[16]);
                                            }
                                            if (baseNode25 != null) {
                                                commandQueue3.add(baseNode25);
                                                baseNode25 = null;
                                            }
                                            commandQueue3.add(baseNode26);
                                        }
                                    }
                                    baseNode26 = baseNode26.child;
                                }
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            baseNode25 = ImageBox.popOrNull(commandQueue3);
                        }
                    } else {
                        baseNode25 = baseNode25.child;
                    }
                }
            }
        }
        return FocusStateValue.Inactive;
    }

    /**
     * The reference must be a JavaClassRef; getClass on a null reference or null result throws
     * NullPointerException.
     */
    public static final Class toJavaClass(ClassRef classRef) {
        classRef.getClass();
        Class<?> cls = ((JavaClassRef) classRef).getJavaClass();
        cls.getClass();
        return cls;
    }

    /**
     * Maps a primitive class to its box type, e.g. int.class to Integer.class and void.class to
     * Void.class; other classes return unchanged.
     */
    public static final Class toWrapperClass(ClassRef classRef) {
        Class<?> cls = ((JavaClassRef) classRef).getJavaClass();
        if (cls.isPrimitive()) {
            switch (cls.getName()) {
                case "boolean":
                    return Boolean.class;
                case "char":
                    return Character.class;
                case "byte":
                    return Byte.class;
                case "short":
                    return Short.class;
                case "int":
                    return Integer.class;
                case "float":
                    return Float.class;
                case "long":
                    return Long.class;
                case "double":
                    return Double.class;
                case "void":
                    return Void.class;
            }
        }
        return cls;
    }

    public abstract List fetchList(String str, List list);

    /**
     * True when the attribute exists in the Android resource namespace, whatever its value, even
     * an empty one.
     */
    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public abstract boolean isSupported(QueryKey queryKey);

    public abstract Object resolve(QueryKey queryKey);

    /**
     * Joins items with "," and appends a formatted " }"; formatAsObjectList differs only by
     * closing with "},".
     */
    public static final String formatAsObject(Collection collection) {
        return TextFormat.format(Collections2.joinToString(collection, ",", null, null, null, 62)).concat(TextFormat.format(" }"));
    }

    public static final String formatAsObjectList(Collection collection) {
        return TextFormat.format(Collections2.joinToString(collection, ",", null, null, null, 62)).concat(TextFormat.format("},"));
    }

    /**
     * Each element must be a Color2; its value is converted with SerialDescriptors.toArgb, keeping
     * list order.
     */
    public static final int[] toIntArray(List list) {
        int[] iArr = new int[list.size()];
        int size = list.size();
        for (int i = 0; i < size; i++) {
            iArr[i] = SerialDescriptors.toArgb(((Color2) list.get(i)).value);
        }
        return iArr;
    }

    /**
     * A null list gives null; otherwise each Number becomes a float in iteration order.
     */
    public static final float[] toFloatArray(List list, List list2) {
        if (list == null) {
            return null;
        }
        float[] fArr = new float[list.size()];
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            fArr[i] = ((Number) it.next()).floatValue();
            i++;
        }
        return fArr;
    }

    // Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S".
    public static final long parseIsoDuration(String str) {
        // Parses an optional sign, 'P', date components (days only) and, after 'T', time
        // components H, M and S, adding each through durationOf into the tagged format. For
        // "-P2DT0.5S" the sign is stripped, 2 D adds 2 days, 'T' switches to time units, 0.5 S
        // adds 0 s plus 500000000 ns, and the total is negated at the end.
        int length = str.length();
        if (length == 0) {
            Logger2.illegalArgument("The string is empty");
            return 0L;
        }
        int flags = DurationOps.flags;
        char cCharAt = str.charAt(0);
        int i = (cCharAt == '+' || cCharAt == '-') ? 1 : 0;
        // z records a leading '-'; the sign is applied only after all components are summed.
        boolean z = i > 0 && str.length() > 0 && FocusUtils.charEquals(str.charAt(0), '-', false);
        if (length <= i) {
            Logger2.illegalArgument("No components");
            return 0L;
        }
        if (str.charAt(i) != 'P') {
            AlignmentSlot.invalidFormat();
            return 0L;
        }
        int i2 = i + 1;
        if (i2 == length) {
            AlignmentSlot.invalidFormat();
            return 0L;
        }
        DurationUnitType previousUnit = null;
        long j = 0;
        boolean z2 = false;
        while (i2 < length) {
            // 'T' may appear once and must be followed by something; a second or trailing 'T' is
            // invalid.
            if (str.charAt(i2) == 'T') {
                if (!z2 && ++i2 != length) {
                    z2 = true;
                    continue;
                }
                AlignmentSlot.invalidFormat();
                return 0L;
            }
            int i3;
            // The value runs over digits ('0' up to just before ':'), '+', '-' and '.', ending at
            // the first other character, which must be the unit.
            for (i3 = i2; i3 < str.length(); i3++) {
                char cCharAt2 = str.charAt(i3);
                if (('0' > cCharAt2 || cCharAt2 >= ':') && !StringBlankChecks.containsChar("+-.", cCharAt2)) {
                    break;
                }
            }
            String strSubstring = str.substring(i2, i3);
            if (strSubstring.length() == 0) {
                AlignmentSlot.invalidFormat();
                return 0L;
            }
            i2 += strSubstring.length();
            if (i2 < 0 || i2 >= str.length()) {
                Logger2.illegalArgument("Missing unit for value ".concat(strSubstring));
                return 0L;
            }
            char cCharAt3 = str.charAt(i2);
            i2++;
            DurationUnitType seconds = DurationUnitType.SECONDS;
            DurationUnitType unit;
            // Before 'T' only 'D' is allowed; after it H, M and S mean hours, minutes and seconds.
            // Any other letter throws IllegalArgumentException directly.
            if (!z2) {
                if (cCharAt3 != 'D') {
                    throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + cCharAt3);
                }
                unit = DurationUnitType.DAYS;
            } else if (cCharAt3 == 'H') {
                unit = DurationUnitType.HOURS;
            } else if (cCharAt3 == 'M') {
                unit = DurationUnitType.MINUTES;
            } else if (cCharAt3 == 'S') {
                unit = seconds;
            } else {
                throw new IllegalArgumentException("Invalid duration ISO time unit: " + cCharAt3);
            }
            // Each unit must compare strictly below the previous one in DurationUnitType order, so
            // a repeated unit such as "PT1M2M" is rejected.
            if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                Logger2.illegalArgument("Unexpected order of duration components");
                return 0L;
            }
            int iV0 = StringBlankChecks.indexOf(strSubstring, '.', 0, 6);
            // Only seconds take a fraction, and only with a digit before the '.': the part before
            // it goes through parseLongSafe and the rest, e.g. ".5", through Double.parseDouble
            // and a conversion to nanoseconds.
            if (unit == seconds && iV0 > 0) {
                long wholePart = DurationOps.plus(j, durationOf(parseLongSafe(strSubstring.substring(0, iV0)), unit));
                double d = Double.parseDouble(strSubstring.substring(iV0));
                double dN = ViewUtils.convertUnit(d, unit, DurationUnitType.NANOSECONDS);
                long fractionPart;
                if (!Double.isNaN(dN)) {
                    long jB = MathRounding.roundToLong(dN);
                    // Rounded nanoseconds within ±4611686018427000000 are tagged directly;
                    // anything larger is recomputed in milliseconds and passed through fromMillis.
                    fractionPart = -4611686018426999999L <= jB && jB < 4611686018427000000L ? toRawNanos(jB)
                            : fromMillis(MathRounding.roundToLong(ViewUtils.convertUnit(d, unit, DurationUnitType.MILLISECONDS)));
                } else {
                    Logger2.illegalArgument("Duration value cannot be NaN.");
                    fractionPart = 0L;
                }
                j = DurationOps.plus(wholePart, fractionPart);
            } else {
                j = DurationOps.plus(j, durationOf(parseLongSafe(strSubstring), unit));
            }
            previousUnit = unit;
        }
        if (z) {
            int i4 = DurationState.flags;
            // Negates the magnitude j >> 1 and shifts it back while keeping the tag bit: a total
            // of 10 (5 ns) becomes -10, and 11 (5 ms) becomes -9, which decodes to -5 ms.
            return (-(j >> 1) << 1) + ((int) j & 1);
        }
        return j;
    }

    /**
     * Parses like Long.parseLong with two changes: a leading '+' followed by a digit is dropped
     * first, and an all-digit value with more than 16 significant digits saturates, so twenty
     * nines give Long.MAX_VALUE, while "-00000000000000000007" keeps one significant digit and
     * parses to -7.
     */
    public static final long parseLongSafe(String str) {
        int length = str.length();
        int i = length > 0 && StringBlankChecks.containsChar("+-", str.charAt(0)) ? 1 : 0;
        // Overlong values made only of digits saturate instead of overflowing.
        digits:
        {
            if (length - i > 16) {
                int i2 = i;
                for (int i3 = i; i3 < length; i3++) {
                    char cCharAt2 = str.charAt(i3);
                    if (cCharAt2 == '0') {
                        if (i2 == i3) {
                            i2++;
                        }
                    } else if ('1' > cCharAt2 || cCharAt2 >= ':') {
                        // Any non-digit leaves the saturation check and lets Long.parseLong
                        // decide, which throws NumberFormatException on malformed text.
                        break digits;
                    }
                }
                if (length - i2 > 16) {
                    return str.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
                }
            }
        }
        if (StringUtils2.startsWith(str, "+", false) && length > 1) {
            char cCharAt3 = str.charAt(1);
            if ('0' <= cCharAt3 && cCharAt3 < ':') {
                return Long.parseLong(StringBlankChecks.drop(1, str));
            }
        }
        return Long.parseLong(str);
    }
}
