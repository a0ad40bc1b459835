package unnamed

import com.k2fsa.sherpa.onnx.OfflineRecognizer

/** The offline speech recognizer once loaded: sherpa-onnx's engine, which turns a turn's samples into text. */
class Recognizer(@JvmField val engine: OfflineRecognizer)
