package unnamed;

/**
 * The backend is not available here for legal reasons (status 451).
 */
public final class LegalReasonsError extends AbstractFailure {
}
