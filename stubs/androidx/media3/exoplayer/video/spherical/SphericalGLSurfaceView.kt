// Stand-in for Media3's SphericalGLSurfaceView: no 360° video is drawn; it keeps the surface texture it is handed.
package androidx.media3.exoplayer.video.spherical

import android.graphics.SurfaceTexture

class SphericalGLSurfaceView {
    @JvmField var surfaceTexture: SurfaceTexture? = null

    companion object {
        @JvmStatic
        fun b(view: SphericalGLSurfaceView, surfaceTexture: SurfaceTexture) {
            view.surfaceTexture = surfaceTexture
        }
    }
}
