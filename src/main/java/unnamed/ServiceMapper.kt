package unnamed

import kotlinx.serialization.json.Json

/** The JSON format of request and response bodies. */
class ServiceMapper(val json: Json = Json { ignoreUnknownKeys = true })
