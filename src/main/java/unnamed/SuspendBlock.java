package unnamed;

/** A LaunchedEffect's block: (CoroutineScope, Continuation). */
public interface SuspendBlock extends SuspendFunction {
}
