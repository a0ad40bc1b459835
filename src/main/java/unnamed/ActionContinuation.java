/*
 * Continuation that records the value it is resumed with and re-enters its owner's check, passing
 * itself along.
 */
package unnamed;

public final class ActionContinuation extends Continuation2 {
	public PrefsKeyCondition pending;
	public Object result;
	public int resultState;
	public final PrefsKeyCondition owner;

	public ActionContinuation(PrefsKeyCondition condition, Continuation2 continuation2) {
		super(continuation2);
		this.owner = condition;
	}

	public final Object invokeSuspend(Object obj) {
		Object checkResult;
		this.result = obj;
		// The sign bit marks this continuation as resumed before the owner's check is re-entered.
		this.resultState |= 0x80000000;
		checkResult = this.owner.check(null, this);
		return checkResult;
	}
}
