package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import timber.log.Timber;

/*
 * GlassesSpeaker: lee en voz alta las respuestas por la salida Bluetooth
 * de audio. El motor de TextToSpeech se crea en el constructor.
 */
public final class GlassesSpeaker {
    public final AppState appState;
    public final Function1<Boolean, Unit> settings;
    public final AudioManager audioManager;
    public final TextToSpeech tts;
    public final TtsUtteranceListener callback;

    /** true cuando el motor de voz termino de arrancar. */
    public volatile boolean ttsReady = false;

    /** Respuesta que llego antes de que el motor estuviera listo. */
    public volatile String pendingText = null;

    public GlassesSpeaker(final Context context, final AppState appState, final Function1<Boolean, Unit> settings) {
        this.appState = appState;
        this.settings = settings;
        final Context app = context.getApplicationContext();
        this.audioManager = app.getSystemService(AudioManager.class);
        this.tts = new TextToSpeech(app, new TtsInitListener(1, this));
        this.callback = new TtsUtteranceListener(1, this);
    }

    public final TextToSpeech getTextToSpeech() {
        return tts;
    }

    /* flush: cada respuesta corta a la anterior. */
    public final void speak(final String text) {
        final String clean = StringExtensions.trim(text).toString();
        if (clean.length() == 0) {
            return;
        }

        /* Con el traductor abierto la respuesta no se lee. */
        if ((Boolean) this.appState.translator.open.getValue()) {
            Timber.a.i("GlassesSpeaker");
            Timber.a.a("Traductor abierto: respuesta descartada, no se lee");
            return;
        }

        if (!ttsReady) {
            /* El motor de voz todavia no arranco: guarda la respuesta pendiente. */
            Timber.a.i("GlassesSpeaker");
            Timber.a.a("TTS aun no listo, se lee al terminar de arrancar");
            pendingText = clean;
            return;
        }

        /* Solo se lee si hay una salida Bluetooth de audio. */
        if (!hasBluetoothAudioOutput()) {
            Timber.a.i("GlassesSpeaker");
            Timber.a.a("Sin salida Bluetooth de audio, no se lee la respuesta");
            return;
        }

        /* Con el volumen multimedia a 0 solo se avisa; la lectura sigue. */
        final AudioManager am = this.audioManager;
        if (am != null && am.getStreamVolume(3) == 0) {
            Timber.a.i("GlassesSpeaker");
            Timber.a.g("Volumen multimedia a 0 en la salida Bluetooth: la respuesta no se va a oir");
        }

        tts.speak(clean, TextToSpeech.QUEUE_FLUSH, null, "brain-reply");

        Timber.a.i("GlassesSpeaker");
        Timber.a.a(ComposeIntrinsics.wrapInt(
                clean.length(),
                "Leyendo respuesta por Bluetooth (",
                " caracteres)"
        ));
    }

    /** Corta la lectura en curso y descarta la respuesta pendiente. */
    public final void stopSpeaking() {
        pendingText = null;
        if (ttsReady && tts.isSpeaking()) {
            tts.stop();
            Timber.a.i("GlassesSpeaker");
            Timber.a.a("Lectura cortada");
        }
    }

    /* Hay alguna salida Bluetooth de audio conectada. */
    private final boolean hasBluetoothAudioOutput() {
        final AudioManager am = this.audioManager;
        if (am != null) {
            final AudioDeviceInfo[] devices = am.getDevices(2);
            if (devices != null) {
                for (final AudioDeviceInfo device : devices) {
                    if (device.getType() == 8) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
