// Stand-in for sherpa-onnx's offline recognizer configuration: the speech model's files, which only its native part reads.
package com.k2fsa.sherpa.onnx

class OfflineModelConfig(val model: String, val config: String, val bpeVocab: String, val tokens: String)

class OfflineRecognizerConfig(val modelConfig: OfflineModelConfig)
