/*
 * Utterance progress listener with two modes chosen by kind. In mode 0 it times utterances for a
 * TextToSpeechEngine. onStart stamps the pending entry for the utterance id with the engine
 * clock's value. onDone, onStop and both onError forms remove that entry and report the stamp to
 * its source, with null on success or a message text otherwise. Any other kind drives a
 * GlassesSpeaker setting: true on start, and false on done, stop and the one-argument error.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

public final class TtsUtteranceListener extends UtteranceProgressListener {
    public final int kind;
    /**
     * A TextToSpeechEngine or a GlassesSpeaker, matching kind; a mismatch makes the casting
     * callbacks throw ClassCastException.
     */
    public final Object owner;

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        switch (this.kind) {
            case 0:
                // Uses get, not remove, so the entry stays until a later end callback.
                CachedValueHolder pending = (CachedValueHolder) ((TextToSpeechEngine) this.owner).pending.get(str);
                // Utterance ids with no pending entry are ignored.
                if (pending != null) {
                    pending.cachedValue = (Long) ((TextToSpeechEngine) this.owner).clock.invoke();
                    break;
                }
                break;
            default:
                ((GlassesSpeaker) this.owner).settings.invoke(Boolean.TRUE);
                break;
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        switch (this.kind) {
            case 0:
                // Removing the entry means its source is notified at most once, even if another
                // end callback arrives later.
                CachedValueHolder pending = (CachedValueHolder) ((TextToSpeechEngine) this.owner).pending.remove(str);
                if (pending != null) {
                    pending.source.invoke(pending.cachedValue, null);
                    break;
                }
                break;
            default:
                ((GlassesSpeaker) this.owner).settings.invoke(Boolean.FALSE);
                break;
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        switch (this.kind) {
            case 0:
                CachedValueHolder pending = (CachedValueHolder) ((TextToSpeechEngine) this.owner).pending.remove(str);
                if (pending != null) {
                    // Reported with a fixed engine-error text instead of null.
                    pending.source.invoke(pending.cachedValue, "error del motor TTS");
                    break;
                }
                break;
            default:
                ((GlassesSpeaker) this.owner).settings.invoke(Boolean.FALSE);
                break;
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public void onError(String str, int i) {
        switch (this.kind) {
            case 0:
                CachedValueHolder pending = (CachedValueHolder) ((TextToSpeechEngine) this.owner).pending.remove(str);
                if (pending != null) {
                    // The engine's error code i is built into the message by
                    // ComposeIntrinsics.concat.
                    pending.source.invoke(pending.cachedValue, ComposeIntrinsics.concat(i, "error del motor TTS (", ")"));
                    break;
                }
                break;
            default:
                // Other kinds leave the coded error form to the base class.
                super.onError(str, i);
                break;
        }
    }

    public TtsUtteranceListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStop(String str, boolean z) {
        switch (this.kind) {
            case 0:
                CachedValueHolder pending = (CachedValueHolder) ((TextToSpeechEngine) this.owner).pending.remove(str);
                if (pending != null) {
                    // A stopped utterance reports a fixed text of its own, so its source is still
                    // told it ended.
                    pending.source.invoke(pending.cachedValue, "voz cortada");
                    break;
                }
                break;
            default:
                ((GlassesSpeaker) this.owner).settings.invoke(Boolean.FALSE);
                break;
        }
    }
}
