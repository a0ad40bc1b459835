// Stand-in for Media3's PlayerView: nothing is drawn; it keeps the artwork it is handed.
package androidx.media3.ui

import android.graphics.Bitmap

class PlayerView {
    @JvmField var artwork: Bitmap? = null

    companion object {
        @JvmStatic
        fun a(view: PlayerView, artwork: Bitmap) {
            view.artwork = artwork
        }
    }
}
