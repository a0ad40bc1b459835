/*
 * Suspension state for FrameProcessor.process. It keeps that method's locals across suspension
 * points, plus the label that records where to resume.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendingReadState extends Continuation2 {
    public FrameContext context;
    public FrameWriter writer;
    public Iterator buffer;
    public byte[] bytes;
    public FramePart part;
    public FrameChunk chunk;
    public Object result;
    public int label;
    public final FrameProcessor this$0;

    public SuspendingReadState(FrameProcessor frameProcessor, Continuation continuation) {
        super(continuation);
        this.this$0 = frameProcessor;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so process reuses this object
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
