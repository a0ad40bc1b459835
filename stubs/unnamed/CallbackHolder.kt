// Stand-in for Compose's gesture callback holder under its renamed name: a suspend callback that takes a packed offset.
package unnamed

import kotlinx.coroutines.CoroutineScope

class CallbackHolder(val callback: suspend (CoroutineScope, bh4) -> Unit)
