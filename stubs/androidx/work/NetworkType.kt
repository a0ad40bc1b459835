// Stand-in for androidx.work's NetworkType.
package androidx.work

enum class NetworkType { NOT_REQUIRED, CONNECTED }
