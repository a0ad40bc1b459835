package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspend bodies launched from the forms, by kind: 9 renames the edited speaker in the recording's view model. */
class SuspendBlock(
    private val editor: FieldEditor,
    private val value: String,
    private val scope: TaskScope,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(receiver: CoroutineScope, completion: Continuation<Unit>): Any? {
        (scope as RecordingViewModel).renameSpeaker(editor as Speaker, value)
        return Unit
    }
}
