// Stands in for Media3's VideoSize: a decoded video's width and height.
package androidx.media3.common

class VideoSize(@JvmField val width: Int, @JvmField val height: Int)
