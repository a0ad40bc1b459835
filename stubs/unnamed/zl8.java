// Stand-in for kotlinx.coroutines' launch$default under the minified name that the pairing's result handler calls.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class zl8 {
    public static Job d(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, start, block, mask);
    }
}
