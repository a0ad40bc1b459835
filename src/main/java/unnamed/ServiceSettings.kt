package unnamed

/**
 * The API client's settings. The system property "api.baseUrl" overrides the base URL that the
 * code gives (runs and tests point it at the local backend).
 */
class ServiceSettings {
    fun baseUrl(default: String): String = System.getProperty(BASE_URL_PROPERTY) ?: default

    companion object {
        const val BASE_URL_PROPERTY = "api.baseUrl"
    }
}
