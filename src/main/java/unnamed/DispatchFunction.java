/*
 * Packs thirty one-argument lambdas into one class: each shared STAGE_n instance stores n, and
 * invoke switches on that number to pick what to do with its single argument. Several stages only
 * cast the argument and return Unit. Some act on a ContentScope through ScopeProperties, some
 * convert between packed and paired values, and others return fixed specs, flags or results. There
 * is no per-call state, so the static instances can be shared freely. Any stage value outside 0 to
 * 28, including 29, falls to the default branch, which builds an IntPair from a list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchFunction extends TaggedSerializable implements Function1 {
    /**
     * Every instance passes 1 as the arity and differs from the others only in its stage number.
     */
    public static final DispatchFunction STAGE_0 = new DispatchFunction(1, 0);
    public static final DispatchFunction STAGE_1 = new DispatchFunction(1, 1);
    public static final DispatchFunction STAGE_2 = new DispatchFunction(1, 2);
    public static final DispatchFunction STAGE_3 = new DispatchFunction(1, 3);
    public static final DispatchFunction STAGE_4 = new DispatchFunction(1, 4);
    public static final DispatchFunction STAGE_5 = new DispatchFunction(1, 5);
    public static final DispatchFunction STAGE_6 = new DispatchFunction(1, 6);
    public static final DispatchFunction STAGE_7 = new DispatchFunction(1, 7);
    public static final DispatchFunction STAGE_8 = new DispatchFunction(1, 8);
    public static final DispatchFunction STAGE_9 = new DispatchFunction(1, 9);
    public static final DispatchFunction STAGE_10 = new DispatchFunction(1, 10);
    public static final DispatchFunction STAGE_11 = new DispatchFunction(1, 11);
    public static final DispatchFunction STAGE_12 = new DispatchFunction(1, 12);
    public static final DispatchFunction STAGE_13 = new DispatchFunction(1, 13);
    public static final DispatchFunction STAGE_14 = new DispatchFunction(1, 14);
    public static final DispatchFunction STAGE_15 = new DispatchFunction(1, 15);
    public static final DispatchFunction STAGE_16 = new DispatchFunction(1, 16);
    public static final DispatchFunction STAGE_17 = new DispatchFunction(1, 17);
    public static final DispatchFunction STAGE_18 = new DispatchFunction(1, 18);
    public static final DispatchFunction STAGE_19 = new DispatchFunction(1, 19);
    public static final DispatchFunction STAGE_20 = new DispatchFunction(1, 20);
    public static final DispatchFunction STAGE_21 = new DispatchFunction(1, 21);
    public static final DispatchFunction STAGE_22 = new DispatchFunction(1, 22);
    public static final DispatchFunction STAGE_23 = new DispatchFunction(1, 23);
    public static final DispatchFunction STAGE_24 = new DispatchFunction(1, 24);
    public static final DispatchFunction STAGE_25 = new DispatchFunction(1, 25);
    public static final DispatchFunction STAGE_26 = new DispatchFunction(1, 26);
    public static final DispatchFunction STAGE_27 = new DispatchFunction(1, 27);
    public static final DispatchFunction STAGE_28 = new DispatchFunction(1, 28);
    public static final DispatchFunction STAGE_29 = new DispatchFunction(1, 29);

    /**
     * The selector that invoke reads on every call; it is fixed at construction.
     */
    public final int stage;

    public DispatchFunction(int arity, int stage) {
        super(arity);
        this.stage = stage;
    }

    @Override
    public Object invoke(Object target) {
        final var anonymousTarget = target;

        return switch (stage) {
            // In cast-only stages such as this one, a wrong argument type fails with
            // ClassCastException, and otherwise Unit is returned; a null argument passes the cast.
            case 0 -> {
                final PlacementReceiver obj = (PlacementReceiver) anonymousTarget;

                yield Unit.INSTANCE;
            }
            // Identity: the argument is returned unchanged, null included.
            case 1 -> anonymousTarget;
            // Reading values dereferences the argument, so null here fails with
            // NullPointerException instead of passing.
            case 2 -> {
                final var value = ((FloatValues) anonymousTarget).values;

                yield Unit.INSTANCE;
            }
            case 3 -> {
                final var value = ((FloatValues) anonymousTarget).values;

                yield Unit.INSTANCE;
            }
            case 4 -> {
                final var $this$focusProperties = (ContentScope) anonymousTarget;

                yield Unit.INSTANCE;
            }
            // Stages 5 and 8 do the same thing: they mark the scope as a container through
            // ScopeProperties.
            case 5 -> {
                final var $this$surroundingContainer = (ContentScope) anonymousTarget;
                ScopeProperties.markContainer($this$surroundingContainer);

                yield Unit.INSTANCE;
            }
            // Stage 6 sets the primary range and stage 11 the secondary one, each from a new
            // AxisRange built from the matching pair of ContentSlot static fields, read at call
            // time.
            case 6 -> {
                final var $this$$this$ortho = (ContentScope) anonymousTarget;
                ScopeProperties.setPrimaryRange($this$$this$ortho, new AxisRange(ContentSlot.primaryRangeValue, ContentSlot.primaryRangeLimit));

                yield Unit.INSTANCE;
            }
            case 7 -> {
                final var $this$focusRestorer = (ContentScope) anonymousTarget;

                yield Unit.INSTANCE;
            }
            case 8 -> {
                final var $this$surroundingContainer = (ContentScope) anonymousTarget;
                ScopeProperties.markContainer($this$surroundingContainer);

                yield Unit.INSTANCE;
            }
            // Stages 9 and 10 narrow any Number to an int, so 3.7 yields 3 and a long beyond int
            // range keeps only its low 32 bits; the result is returned boxed.
            case 9 -> {
                final var intValue = ((Number) anonymousTarget).intValue();

                yield intValue;
            }
            case 10 -> {
                final var intValue = ((Number) anonymousTarget).intValue();

                yield intValue;
            }
            case 11 -> {
                final var $this$$this$ortho = (ContentScope) anonymousTarget;
                ScopeProperties.setSecondaryRange($this$$this$ortho, new AxisRange(ContentSlot.secondaryRangeValue, ContentSlot.secondaryRangeLimit));

                yield Unit.INSTANCE;
            }
            case 12 -> {
                final var $this$focusRestorer = (ContentScope) anonymousTarget;

                yield Unit.INSTANCE;
            }
            // Returns whatever KeyEvents.from produces for the argument, which is passed on
            // without a cast.
            case 13 -> {
                final var e = anonymousTarget;
                final var oneShotMouseEventAwaiter$1 = KeyEvents.from(e);

                yield oneShotMouseEventAwaiter$1;
            }
            // Answers true for any EventStream; other types fail the cast.
            case 14 -> {
                final var event = (EventStream) anonymousTarget;

                yield Boolean.TRUE;
            }
            case 15 -> {
                final PlacementReceiver obj = (PlacementReceiver) anonymousTarget;

                yield Unit.INSTANCE;
            }
            // Splits the packed long into a ValuePair using PackedValue's two unpack helpers;
            // stage 17 builds the packed form from a pair through PackingUtils.pack.
            case 16 -> {
                final long packedValue = ((PackedValue) anonymousTarget).packed;

                long j = packedValue;

                yield new ValuePair(PackedValue.unpackFirst(j), PackedValue.unpackSecond(j));
            }
            case 17 -> {
                final ValuePair pair = (ValuePair) anonymousTarget;
                long packedValue = PackingUtils.pack(pair.first, pair.second);

                yield new PackedValue(packedValue);
            }
            // Every call builds a fresh spec from fixed arguments, while stage 19 returns the same
            // shared AnimationSpecs.slideSpec each time.
            case 18 -> {
                final TransitionTarget transitionTarget = (TransitionTarget) anonymousTarget;

                yield ImageBox.createSpec(0f, 0f, null, 7);
            }
            case 19 -> {
                final TransitionTarget transitionTarget = (TransitionTarget) anonymousTarget;

                yield AnimationSpecs.slideSpec;
            }
            // Mutates the event by turning its enabled setting off, then returns Unit.
            case 20 -> {
                final var $this$onFocusEvent = (ChangeEvent) anonymousTarget;
                $this$onFocusEvent.setEnabled(false);

                yield Unit.INSTANCE;
            }
            // Stages 21 and 22 read the event's value and always answer FocusResult.DEFAULT.
            case 21 -> {
                final var $this$onKeyEvent = ((FocusEvent) anonymousTarget).value;

                yield FocusResult.DEFAULT;
            }
            case 22 -> {
                final var $this$onKeyEvent = ((FocusEvent) anonymousTarget).value;

                yield FocusResult.DEFAULT;
            }
            case 23 -> {
                final var $this$onPointerEvent = (PointerNode) anonymousTarget;

                Boolean changes;
                // queryFlag may return null, which is treated as false, so the stage yields true
                // only when queryFlag returns TRUE.
                boolean hasChanges = (changes = BaseNode.queryFlag($this$onPointerEvent, 7)) != null
                        ? changes
                        : false;

                yield hasChanges;
            }
            case 24 -> {
                final var $this$onPointerEvent = (PointerNode) anonymousTarget;

                Boolean changes;
                boolean hasChanges = (changes = BaseNode.queryFlag($this$onPointerEvent, 7)) != null
                        ? changes
                        : false;

                yield hasChanges;
            }
            case 25 -> {
                final var $this$onDrawWithContent = (DrawTarget) anonymousTarget;

                yield Unit.INSTANCE;
            }
            case 26 -> {
                final PlacementReceiver obj = (PlacementReceiver) anonymousTarget;

                yield Unit.INSTANCE;
            }
            case 27 -> {
                final PlacementReceiver obj = (PlacementReceiver) anonymousTarget;

                yield Unit.INSTANCE;
            }
            // Requires a Number argument, but always yields null.
            case 28 -> {
                Object thumbWidth$iv = null;
                int it = ((Number) anonymousTarget).intValue();

                yield thumbWidth$iv;
            }
            // Reached by STAGE_29 and by any stage outside 0 to 28. The list must hold at least
            // two Numbers, or get throws IndexOutOfBoundsException or the cast fails.
            default -> {
                final var measuredSizes = (List) anonymousTarget;

                // For example, a list [120, 48] gives IntPair(120, 48); any elements after the
                // second are ignored.
                IntPair that = new IntPair(
                        ((Number) measuredSizes.get(0)).intValue(),
                        ((Number) measuredSizes.get(1)).intValue()
                );

                yield that;
            }
        };
    }
}
