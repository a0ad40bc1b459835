// Stand-in for Media3's MediaSourceEventListener and its EventDispatcher: an event is a call handed each listener.
package androidx.media3.exoplayer.source

import androidx.media3.common.util.Consumer

interface MediaSourceEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic
            fun a(event: Consumer, listener: MediaSourceEventListener) = event.accept(listener)
        }
    }
}
