// Stand-in for Play services' TaskImpl under its minified name: n sets the result, p the failure, q cancels (the first wins); l, j and i read them.
package unnamed;

public final class yz8 {
    private final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public void n(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
    }

    public void p(Exception failure) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = failure;
        }
    }

    public boolean q() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
            return true;
        }
    }

    /** isSuccessful: finished, not canceled, without a failure. */
    public boolean l() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /** getResult: the value, or the failure rethrown. */
    public Object j() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    /** getException. */
    public Exception i() {
        synchronized (lock) {
            return exception;
        }
    }
}
