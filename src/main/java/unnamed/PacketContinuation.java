package unnamed;

/**
 * Resume state for PacketDecoder.decode. L$0 holds a RecordPacket across a suspension, and label
 * tracks the resume point.
 */
public final class PacketContinuation extends Continuation2 {
    public RecordPacket L$0;

    public Object result;

    public int label;

    public final FrameDecoder this$0;

    public PacketContinuation(FrameDecoder packetDecoder, Continuation2 completion) {
        super(completion);
        this.this$0 = packetDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decode(null, this);
    }
}
