// Stand-ins for Media3's effect pipeline pieces: nothing is rendered; errors and frames reach each piece's listener.
package androidx.media3.effect

import androidx.media3.common.util.Consumer
import androidx.media3.common.video.Frame

class MultipleInputVideoGraph(@JvmField val errorListener: Consumer) {
    companion object {
        @JvmStatic
        fun b(graph: MultipleInputVideoGraph, error: Exception) = graph.errorListener.accept(error)
    }
}

class PassthroughShaderProgram(@JvmField val errorListener: Consumer) {
    companion object {
        @JvmStatic
        fun a(program: PassthroughShaderProgram, error: Exception) = program.errorListener.accept(error)
    }
}

class SimpleGlFrameProcessor(@JvmField val output: Consumer) {
    companion object {
        /** Hands a processed frame on to the output. */
        @JvmStatic
        fun J(processor: SimpleGlFrameProcessor, frame: Frame) = processor.output.accept(frame)
    }
}
