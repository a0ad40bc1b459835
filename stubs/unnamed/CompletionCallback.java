// Stand-in for Play services' OnCompleteListener: told once the task has completed.
package unnamed;

public interface CompletionCallback {
    void onComplete(CompletedTask task);
}
