package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What a SmaBle3 recorder keeps between record frames: the link it reads from ([source], which may
 * say which block layout it prefers), the zone its clock runs in ([value]) and the block being
 * assembled ([pending]).
 */
class RecorderState(
    @JvmField var source: Any?,
    @JvmField val scope: CoroutineScope?,
    @JvmField var value: Any?,
) {
    @JvmField
    var pending: Any? = null
}
