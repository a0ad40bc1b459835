// Stand-in for Media3's Player interface.
package androidx.media3.common;

public interface Player {
    /** Where playback is, in milliseconds. */
    long getCurrentPosition();
}
