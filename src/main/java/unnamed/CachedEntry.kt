package unnamed

import io.ktor.client.HttpClient

/** The HTTP client kept for one network. */
class CachedEntry(val network: NetworkInfo, val client: HttpClient)
