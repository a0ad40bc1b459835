// Stand-in for Ktor's platform utilities, whose first read initializes the platform's settings, and for the Android
// SDK level holder that SdkVersionFactoryHolder reads.
package unnamed

import android.os.Build

object PlatformInfo {
    @JvmField val level = Runtime.version().feature()
    @JvmField val version = level
    /** Null where the SDK level can't be read (off Android), which SdkVersionFactoryHolder treats as 26 or newer. */
    @JvmField val sdkVersion: Int? = runCatching { Build.VERSION.SDK_INT }.getOrNull()
}
