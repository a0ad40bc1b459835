// Stand-in for kotlinx.coroutines' Dispatchers.IO under its renamed holder.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
}
