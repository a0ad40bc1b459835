// Stand-in for Media3's AudioOutputProvider: the listener told when the formats the output supports change.
package androidx.media3.exoplayer.audio;

public interface AudioOutputProvider {
    interface Listener {
        void onFormatSupportChanged();
    }
}
