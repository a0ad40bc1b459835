// Stand-in for the lazy holder of accompanist's main-thread Handler.
package unnamed

import android.os.Handler
import android.os.Looper

class HandlerHolder : Lazy<Handler> by lazy({ Handler(Looper.getMainLooper()) })
