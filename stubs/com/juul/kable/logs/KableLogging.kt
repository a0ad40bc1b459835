// Stand-in for Kable's logging: its settings (the level) and a logger's settings and tag, as a scan's stop logs through them.
package com.juul.kable.logs

/** Kable's Logging: 0 off, 1 warnings, 2 events, 3 data. */
class ScanSession(@JvmField val level: Int)

/** A logger: its settings and its tag. */
class ExecutorHolder2(@JvmField val logger: Any?, @JvmField val tag: Any?)
