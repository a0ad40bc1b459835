package unnamed

/** The API client's response cache; the backend's answers are not cached, so it holds nothing. */
class ServiceCache
