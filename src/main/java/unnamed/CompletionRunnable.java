package unnamed;

public final class CompletionRunnable implements Runnable {
    public final FutureBase future;
    public final PlaybackState task;

    public CompletionRunnable(FutureBase future, PlaybackState task) {
        this.future = future;
        this.task = task;
    }

    // Completes the future with the task's result, unless it was completed some other way meanwhile
    @Override
    public final void run() {
        final FutureBase g = future;
        if (g.value != this) return;
        Object valueToSet = FutureBase.resolveValue(task);
        // The value is set by compare-and-set from this runnable. If another path set the value
        // first, completion is left to that path.
        if (FutureBase.ATOMIC_HELPER.compareAndSetValue(g, this, valueToSet)) {
            FutureBase.complete(g, false);
        }
    }
}
