// Stands in for Media3's CodecParameters: the codec's reported parameters by key.
package androidx.media3.exoplayer

class CodecParameters(@JvmField val values: Map<String, Any?>)
