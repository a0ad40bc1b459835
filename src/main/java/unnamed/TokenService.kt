package unnamed

/** Error mapping of backend responses, as the header provider names it. */
typealias TokenService = ErrorResponseFactory

typealias ServiceResult = AbstractFailure?
