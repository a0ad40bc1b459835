// Stand-in for Ktor's platform utilities, whose first read initializes the platform's settings, and for the Android
// SDK level holder that SdkVersionFactoryHolder reads.
package unnamed

import android.os.Build

object PlatformInfo {
    @JvmField val level = Runtime.version().feature()
    @JvmField val version = level
    @JvmField val sdkVersion: Int? = Build.VERSION.SDK_INT
}
