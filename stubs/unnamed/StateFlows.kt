// Stand-in for kotlinx's MutableStateFlow factory and asStateFlow under their minified names.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object StateFlows {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun asReadOnly(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()
}
