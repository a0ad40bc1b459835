package unnamed

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope, as the collectors and effects that launch in one name it. */
typealias TaskScope = CoroutineScope
