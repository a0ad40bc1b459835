// Stand-in for OkHttp's socket streams (RawSocket's source, sink and cancel) that StyleTransform (kind 2) gives over a java.net.Socket.
package unnamed

import java.net.Socket
import okio.Sink
import okio.Source
import okio.sink
import okio.source

typealias InputChannel = Source

typealias RequestBodySink = Sink

interface TrailerHeaders {
    fun source(): InputChannel

    fun sink(): RequestBodySink

    fun cancel()
}

class SocketSource(owner: StyleTransform) : Source by (owner.primary as Socket).getInputStream().source()

class SocketSink(owner: StyleTransform) : Sink by (owner.primary as Socket).getOutputStream().sink()
