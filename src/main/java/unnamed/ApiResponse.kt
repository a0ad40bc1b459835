package unnamed

/** A backend answer as the lookups read it: the status line and the body. */
class ApiResponse(val raw: Raw, val body: String) {
    class Raw(val statusCode: Int) {
        val isSuccessful: Boolean get() = statusCode in 200..299
    }
}
