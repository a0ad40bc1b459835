// Stand-in for Media3's AudioOutput: the listener of an audio track's events.
package androidx.media3.exoplayer.audio;

public interface AudioOutput {
    interface Listener {
        void onUnderrun();

        void onReleased();

        void onOffloadDataRequest();

        void onOffloadPresentationEnded();
    }
}
