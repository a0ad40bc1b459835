// Stand-in for sherpa-onnx's speech segment: where it starts (in samples fed) and its samples.
package com.k2fsa.sherpa.onnx;

public final class SpeechSegment {
    public final int start;
    public final float[] samples;

    public SpeechSegment(int start, float[] samples) {
        this.start = start;
        this.samples = samples;
    }
}
