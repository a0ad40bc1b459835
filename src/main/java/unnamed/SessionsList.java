package unnamed;

/**
 * Defined in Koin by DispatchFunction's module lambda (kind 18) through Factory1 kind 16. The first commit names
 * it only there: it holds nothing, and nothing gets it yet.
 */
public final class SessionsList {
}
