package unnamed;

/**
 * The backend is down for maintenance (status 503).
 */
public final class ServiceUnavailableError extends AbstractFailure {
}
