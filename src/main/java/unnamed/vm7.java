/*
 * Aggregates the outcomes of h underlying tasks into the yz8 i. onSuccess, l (failure) and g
 * (cancellation) each bump their counter under the lock g, then call a. a settles i once all h
 * tasks have reported. A failure wins over a cancellation, and only the last exception is kept as
 * the cause.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class vm7 implements zi4, ri4, oi4 {
    public int j;
    public int k;
    public int l;
    public Exception m;
    public boolean n;
    public final Object g = new Object();
    public final int h;
    public final yz8 i;

    public vm7(int h, yz8 i) {
        this.h = h;
        this.i = i;
    }

    /**
     * Callers hold the lock, and the method acts only on the call that makes the sum exactly h.
     * Example: with h 5, 3 successes and 2 failures, p gets "2 out of 5 underlying tasks failed".
     * One cancellation and no failure calls q, and all successes call n(null).
     */
    public final void a() {
        int successes = this.j;
        int failures = this.k;
        int completed = successes + failures + l;
        int total = this.h;
        if (completed == total) {
            Exception failure = this.m;
            yz8 task = this.i;
            if (failure != null) {
                int failuresLength = String.valueOf(failures).length();
                // This only presizes the builder from the digit counts and does not limit the
                // message.
                int capacity = String.valueOf(total).length() + (failuresLength + 8) + 24;
                String message = new StringBuilder(capacity).append(failures).append(" out of ").append(total)
                        .append(" underlying tasks failed").toString();
                Exception cause = this.m;
                task.p(new ExecutionException(message, cause));
                return;
            }
            if (n) {
                task.q();
                return;
            }
            task.n(null);
        }
    }

    @Override
    public final void g() {
        synchronized (g) {
            l++;
            n = true;
            a();
            return;
        }
    }

    @Override
    public final void l(Exception exception) {
        synchronized (g) {
            k++;
            this.m = exception;
            a();
            return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (g) {
            j++;
            a();
            return;
        }
    }
}
