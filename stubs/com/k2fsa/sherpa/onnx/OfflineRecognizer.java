// Stand-in for sherpa-onnx's offline recognizer, whose native part is not here: the text it gives is worked out from the audio.
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;

public final class OfflineRecognizer {
    /** A sample at or above this level (of 1.0) is taken as voice. */
    static final float VOICE_LEVEL = 0.03F;

    /** The model files named in the configuration are left to the native part, which this stand-in lacks. */
    public OfflineRecognizer(AssetManager assetManager, OfflineRecognizerConfig config) {
    }

    public OfflineStream createStream() {
        return new OfflineStream();
    }

    /**
     * "Recognises" the stream's audio: the text tells how long the voice in it lasted, from its
     * first to its last voiced sample ("1200 ms"); audio without voice gives no text.
     */
    public void decode(OfflineStream stream) {
        float[] samples = stream.samples;
        int first = -1;
        int last = -1;
        for (int i = 0; i < samples.length; i++) {
            if (Math.abs(samples[i]) >= VOICE_LEVEL) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        stream.text = first < 0 ? "" : (last - first + 1) * 1000L / stream.sampleRate + " ms";
    }

    public OfflineRecognizerResult getResult(OfflineStream stream) {
        return new OfflineRecognizerResult(stream.text);
    }
}
