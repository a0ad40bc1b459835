package unnamed

/**
 * A merged lambda group. Kind 28: what follows ML Kit's model update check of a [ScheduledJob] (the
 * check is stood in, so nothing follows). Kind 4: a text field's keyboard "done", which runs [target].
 */
class CompletionLambda(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 4) (target as () -> Any?)()
    }
}
