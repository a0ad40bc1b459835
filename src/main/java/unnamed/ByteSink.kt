/*
 * Combines zb2 with a SharedFlow of nullable values, adding no members of its own.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

interface ByteSink : zb2, SharedFlow<Any?>
