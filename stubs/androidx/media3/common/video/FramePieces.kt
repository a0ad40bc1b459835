// Stand-ins for Media3's video Frame and SurfaceHolderFrameWriter: no frames are drawn; a write error reaches the listener.
package androidx.media3.common.video

import androidx.media3.common.util.Consumer
import java.io.IOException

/** One video frame. */
class Frame

class SurfaceHolderFrameWriter(@JvmField val errorListener: Consumer) {
    companion object {
        @JvmStatic
        fun h(writer: SurfaceHolderFrameWriter, error: IOException) = writer.errorListener.accept(error)
    }
}
