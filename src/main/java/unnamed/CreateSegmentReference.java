/*
 * Acts as a two-argument function that builds a new channel segment from a number and a preceding
 * segment. The single static CREATE_SEGMENT instance carries metadata naming SegmentHolder's
 * createSegment as the function it refers to.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class CreateSegmentReference extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentReference CREATE_SEGMENT;

    static {
        CreateSegmentReference createSegmentReference = new CreateSegmentReference(2, SegmentHolder.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
        CREATE_SEGMENT = createSegmentReference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegmentNode channelSegment = (ChannelSegmentNode) obj2;
        ChannelSegmentNode nullSegment = SegmentHolder.NULL_SEGMENT;
        // The new node gets the number as a long, the given segment, and that segment's channel; a
        // null channel makes requireNonNull throw NullPointerException.
        return new ChannelSegmentNode(longValue, channelSegment, Objects.requireNonNull(channelSegment.channel), 0);
    }

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
