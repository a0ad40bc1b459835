// Stand-in for sherpa-onnx's offline stream: the waveform handed to the stand-in recognizer.
package com.k2fsa.sherpa.onnx;

public final class OfflineStream {
    float[] samples = new float[0];
    int sampleRate = 16000;
    String text = "";

    /** Appends samples in [-1, 1] at the given rate. */
    public void acceptWaveform(float[] waveform, int sampleRate) {
        float[] joined = java.util.Arrays.copyOf(samples, samples.length + waveform.length);
        System.arraycopy(waveform, 0, joined, samples.length, waveform.length);
        samples = joined;
        this.sampleRate = sampleRate;
    }

    public void release() {
        samples = new float[0];
    }
}
