package unnamed;

/**
 * Defined in Koin by DispatchFunction's module lambda (kind 18) through Factory kind 11. The first commit names
 * it only there: it holds nothing, and nothing gets it yet.
 */
public final class DirectiveHost implements Matcher {
}
