// Stand-in for androidx.work's ExistingWorkPolicy.
package androidx.work

enum class ExistingWorkPolicy { REPLACE, KEEP }
