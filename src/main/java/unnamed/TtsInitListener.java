/*
 * Handles TextToSpeech initialization for one of two targets, chosen by kind. Kind 0 completes a
 * TextToSpeechEngine's scope with whether the status was 0. Any other kind sets up a
 * GlassesSpeaker: it picks the default locale, records whether that language is usable, installs
 * the utterance callback and handles text queued before init. Problems are logged under the
 * GlassesSpeaker tag.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import timber.log.Timber;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int kind;
    public final Object target;

    public TtsInitListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                 ((TextToSpeechEngine) target).scope.complete(status == 0);
                 return;
            default:
                 GlassesSpeaker speaker = (GlassesSpeaker) target;
                 if (status == 0) {
                    int result = speaker.tts.setLanguage(Locale.getDefault());
                    // Any result other than LANG_MISSING_DATA or LANG_NOT_SUPPORTED counts as
                    // ready.
                    speaker.ttsReady = (result != TextToSpeech.LANG_MISSING_DATA) && (result != TextToSpeech.LANG_NOT_SUPPORTED);
                    if (!speaker.ttsReady) {
                        bm6 log = Timber.a;
                        log.i("GlassesSpeaker");
                        log.g("TTS sin voz para " + Locale.getDefault() + " (resultado " + result + ")");
                    }
                    speaker.tts.setOnUtteranceProgressListener(speaker.callback);
                    String pending = speaker.pendingText;
                    // Once status is 0, queued text is always cleared but is spoken only when the
                    // language is ready.
                    if (pending != null) {
                        speaker.pendingText = null;
                        if (speaker.ttsReady) speaker.speak(pending);
                    }
                 } else {
                    Logger2 log = Timber.a;
                    log.i("GlassesSpeaker");
                    log.b("TTS no se pudo inicializar (estado " + status + ")");
                 }
                 return;
        }

   }
}
