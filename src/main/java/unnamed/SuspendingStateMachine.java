/*
 * Holds the state of a suspended SuspendAction.perform call: the fields keep its values across
 * suspension, label records where to resume, and invokeSuspend saves the delivered result and
 * calls perform again with this frame.
 */
package unnamed;

public final class SuspendingStateMachine extends Continuation2 {
  public SuspendAction action;

  public FxContext context;

  public FlowCollector2 collector;

  public Object value;

  public ResultSink sink;

  public ExecutionState state;

  public int index;

  public Object result;

  public int label;

  public final SuspendAction owner;

  public SuspendingStateMachine(SuspendAction suspendAction, Continuation2 continuation2) {
    super(continuation2);
    this.owner = suspendAction;
  }

  /** Resumes the suspended call with the delivered result. */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.perform(null, null, null, null, null, this);
  }
}
