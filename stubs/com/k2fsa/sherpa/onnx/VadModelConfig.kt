// Stand-in for sherpa-onnx's voice activity detector configuration, which only its native part reads.
package com.k2fsa.sherpa.onnx

class SileroVadModelConfig(val model: String = "")

class VadModelConfig(val sileroVadModelConfig: SileroVadModelConfig = SileroVadModelConfig(), val sampleRate: Int = 16000)
