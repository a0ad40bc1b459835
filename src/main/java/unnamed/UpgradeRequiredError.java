package unnamed;

/**
 * The backend asks for a newer app version (status 426).
 */
public final class UpgradeRequiredError extends AbstractFailure {
}
