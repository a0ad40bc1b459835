// Stand-in for Media3's DrmSession: no keys, only the count of the holders that acquired it.
package androidx.media3.exoplayer.drm;

public final class DrmSession {
    public int references;
}
