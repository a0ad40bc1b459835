// Stands in for Sentry Android's ANR profiling (not rebuilt): the integration's logger (o) and the profile manager (d).
package io.sentry.android.core.anr

import io.sentry.ILogger
import java.io.Closeable

class AnrProfilingIntegration(@JvmField val o: ILogger)

abstract class d : Closeable
