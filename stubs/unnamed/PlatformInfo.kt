// Stand-in for Ktor's platform utilities, whose first read initializes the platform's settings.
package unnamed

object PlatformInfo {
    @JvmField val level = Runtime.version().feature()
    @JvmField val version = level
}
