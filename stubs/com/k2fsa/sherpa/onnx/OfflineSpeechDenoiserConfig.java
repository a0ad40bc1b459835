// Stand-in for sherpa-onnx's denoiser configuration, which only its native part reads.
package com.k2fsa.sherpa.onnx;

public final class OfflineSpeechDenoiserConfig {
}
