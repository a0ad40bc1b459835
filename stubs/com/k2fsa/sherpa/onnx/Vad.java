// Stand-in for sherpa-onnx's voice activity detector: an energy threshold over the samples it is fed marks speech segments.
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;
import java.util.ArrayDeque;

public final class Vad {
    private static final float THRESHOLD = 0.02f;
    private final ArrayDeque<SpeechSegment> segments = new ArrayDeque<>();
    private final java.util.ArrayList<Float> current = new java.util.ArrayList<>();
    private int consumed;
    private int segmentStart = -1;

    /** The model named in the configuration is left to the native part, which this stand-in lacks. */
    public Vad(AssetManager assetManager, VadModelConfig config) {
    }

    /** Adds samples; a run above the threshold ends as a segment at the first quiet sample. */
    public void acceptWaveform(float[] samples) {
        for (float sample : samples) {
            if (Math.abs(sample) >= THRESHOLD) {
                if (segmentStart < 0) segmentStart = consumed;
                current.add(sample);
            } else {
                flush();
            }
            consumed++;
        }
    }

    /** Ends the segment in progress, as the end of the audio does. */
    public void flush() {
        if (segmentStart >= 0) {
            float[] speech = new float[current.size()];
            for (int i = 0; i < speech.length; i++) speech[i] = current.get(i);
            segments.add(new SpeechSegment(segmentStart, speech));
            current.clear();
            segmentStart = -1;
        }
    }

    public boolean empty() {
        return segments.isEmpty();
    }

    public SpeechSegment front() {
        return segments.peek();
    }

    public void pop() {
        segments.poll();
    }
}
