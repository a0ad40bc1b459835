// Stand-in for OkHttp's client settings under the renamed types its builder holds: the event listener factory, authenticators, cache, DNS, certificate pinning and cleaning, cookies, connection pool, route history, platform and hostname verifier.
package unnamed

import java.net.InetAddress
import java.util.TimeZone
import javax.net.ssl.HostnameVerifier

/** OkHttp's EventListener.Factory: no events are listened to. */
class LogUtils {
    companion object {
        /** A failure about a file, logged. */
        @JvmStatic
        fun logFailure(message: String, file: java.io.File) {
            android.util.Log.w("LogUtils", message + file)
        }
    }
}

/** OkHttp's Authenticator. */
open class AuthHandler {
    companion object {
        /** Authenticator.NONE: answers no challenge. */
        @JvmField
        val a: NoAuthHandler = NoAuthHandler()
    }
}

class NoAuthHandler : AuthHandler()

/** OkHttp's Cache (none by default). */
class HttpCacheStore

/** OkHttp's Dns. */
fun interface HostResolver {
    fun lookup(hostname: String): List<InetAddress>
}

object SystemHostResolver {
    /** Dns.SYSTEM: the platform's resolver. */
    @JvmField
    val a: HostResolver = HostResolver { hostname -> InetAddress.getAllByName(hostname).toList() }
}

/** OkHttp's CertificateChainCleaner. */
class ChainCleaner

/** OkHttp's CertificatePinner. */
class PinSet {
    companion object {
        /** CertificatePinner.DEFAULT: nothing pinned. */
        @JvmField
        val c = PinSet()
    }
}

/** OkHttp's CookieJar. */
class CookieSource {
    companion object {
        /** CookieJar.NO_COOKIES. */
        @JvmField
        val i = CookieSource()
    }
}

/** OkHttp's ConnectionPool settings: idle connections kept. */
open class PoolConfig(@JvmField val maxIdleConnections: Int)

/** OkHttp's RouteDatabase: routes that failed. */
class RouteHistory

object TimeZoneDefaults {
    /** OkHttp's UTC zone for its dates. */
    @JvmField
    val a: TimeZone = TimeZone.getTimeZone("GMT")

    /** The same zone, under the name HttpDates reads. */
    val zone: TimeZone get() = a
}

typealias TimeZoneHolder = TimeZoneDefaults

/** OkHttp's Platform: Android's own TLS and sockets here. */
class PlatformSupport

object PlatformHolder {
    @JvmField
    val a: PlatformSupport = PlatformSupport()
}

object HostVerifier {
    /** OkHostnameVerifier: the platform's default. */
    @JvmField
    val a: HostnameVerifier = javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier()
}
