// Stand-ins for Media3's transformer pieces: nothing is transcoded; errors and formats reach each piece's listener.
package androidx.media3.transformer

import androidx.media3.common.Format
import androidx.media3.common.util.Consumer

class PacketConsumerToFrameProcessorAdapter(@JvmField val errorListener: Consumer) {
    companion object {
        @JvmStatic
        fun n(adapter: PacketConsumerToFrameProcessorAdapter, error: Exception) = adapter.errorListener.accept(error)
    }
}

class SurfaceAssetLoader(@JvmField val formatListener: Consumer) {
    companion object {
        @JvmStatic
        fun b(loader: SurfaceAssetLoader, format: Format) = loader.formatListener.accept(format)
    }
}
