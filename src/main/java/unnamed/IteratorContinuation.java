/*
 * A suspension frame for BleRecorderSyncHandler.sync that keeps the iterator, the current
 * RecordingEntity, the result and the label across suspensions. invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls sync again with this frame.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends Continuation2 {
    public Iterator iterator;
    public RecordingEntity current;
    public Object result;
    public int label;
    public final BleRecorderSyncHandler owner;

    public IteratorContinuation(BleRecorderSyncHandler owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(this);
    }
}
