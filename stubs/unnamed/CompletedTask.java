// Stand-in for Play services' Task as its completion listeners read it: its failure, its result and whether it was
// canceled (Optional2 is the task that a TaskCompletionSource completes; it is never canceled).
package unnamed;

public abstract class CompletedTask {
    public boolean isCanceled;

    public abstract Exception getException();

    public abstract Object getResult();
}
