/*
 * Continuation for RecordingRepository.f that also carries a name. invokeSuspend saves the resumed
 * value, sets label's top bit by ORing in Integer.MIN_VALUE, and calls f(null, this) with itself.
 */
package unnamed;

public final class SuspendContinuationWithName extends Continuation2 {
    public String name;
    public Object result;
    public int label;
    public final RecordingRepository owner;

    public SuspendContinuationWithName(RecordingRepository recordingRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = recordingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
