/*
 * Bridges task callbacks into a suspended coroutine. A completed task resumes the continuation
 * with its result, cancels it, or fails it with the task's exception. A separate error callback
 * resumes it with an Unknown-code ErrorResult, but only if it is still active.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class LicenseCallbackAdapter implements ErrorCallback, CompletionCallback {
    public final CancellableContinuation continuation;

    public LicenseCallbackAdapter(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // unnamed.CompletionCallback
    public void onComplete(CompletedTask task) {
        Exception exception = task.getException();
        // The exception is checked before the canceled flag, so a canceled task that also carries
        // an exception resumes with a failure instead of cancelling.
        if (exception == null) {
            boolean canceled = task.isCanceled;
            CancellableContinuation cont = this.continuation;
            if (canceled) {
                cont.cancel(null);
                return;
            } else {
                cont.resumeWith(task.getResult());
                return;
            }
        }
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }

    @Override // unnamed.ErrorCallback
    public void onError(Exception error) {
        CancellableContinuation cont = this.continuation;
        // Nothing is resumed once the continuation is no longer active, for example after
        // onComplete has already resumed it.
        if (cont.isActive()) {
            String message = error.getMessage();
            // Uses toString when the exception carries no message.
            if (message == null) {
                message = error.toString();
            }
            cont.resumeWith(new ErrorResult(ErrorCode.Unknown, message));
        }
    }
}
