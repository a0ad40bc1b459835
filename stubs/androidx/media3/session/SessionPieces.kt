// Stand-ins for Media3's session pieces: no media session runs; each posted call hands its value to its receiver.
package androidx.media3.session

import androidx.media3.common.util.Consumer
import unnamed.SessionResult

class MediaBrowser {
    interface Listener

    companion object {
        @JvmStatic
        fun b(call: Consumer, listener: Listener) = call.accept(listener)
    }
}

class MediaNotification {
    interface Provider
}

open class MediaSessionService {
    @JvmField var mediaNotificationProvider: MediaNotification.Provider? = null

    companion object {
        @JvmStatic
        fun i(service: MediaSessionService, provider: MediaNotification.Provider) {
            service.mediaNotificationProvider = provider
        }
    }
}

class SessionToken {
    companion object {
        /** Settles the result with the session it was asked for. */
        @JvmStatic
        fun a(session: Any?, result: SessionResult) {
            result.value = session
        }
    }
}
