/*
 * Continuation state for SessionResetter.saveProfile, which is re-entered with the stored result
 * when this continuation resumes.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {
    public Object result;

    public int label;

    public final SessionResetter owner;

    public OwnerContinuation(SessionResetter sessionResetter, Continuation2 continuation2) {
        super(continuation2);
        this.owner = sessionResetter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry into saveProfile as a resumption rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveProfile(null, this);
    }
}
