package unnamed

/** Reads the failure that an error answer of the backend stands for. */
class AbstractApiResponse {
    companion object {
        fun errorFrom(response: ApiResponse): Throwable? = ErrorResponseFactory().createResponse(response.raw.statusCode, response.body)
    }
}
