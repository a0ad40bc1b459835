// Stand-in for sherpa-onnx's denoised audio, which only its native part creates.
package com.k2fsa.sherpa.onnx;

public final class DenoisedAudio {
}
