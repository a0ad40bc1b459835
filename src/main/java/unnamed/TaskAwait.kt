package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Waits for a Play services task: its result as a [Success], or its exception's message as an [ErrorResult]. */
suspend fun Optional2.await(): DecodeResult = suspendCancellableCoroutine { continuation ->
    addListener { task ->
        val error = task.getException()
        continuation.resume(
            if (error == null) Success(task.getResult())
            else ErrorResult(ErrorCode.Unknown, error.message ?: error.toString())
        )
    }
}
