package unnamed;

import kotlin.jvm.functions.Function2;

/** A LaunchedEffect's block: (CoroutineScope, Continuation). */
public interface SuspendBlock extends Function2 {
}
