package unnamed

/**
 * The API client's settings: the base URL, which the system property "api.baseUrl" overrides
 * (runs and tests point it at the local backend).
 */
class ServiceSettings(defaultBaseUrl: String) {
    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: defaultBaseUrl

    companion object {
        const val BASE_URL_PROPERTY = "api.baseUrl"
    }
}
