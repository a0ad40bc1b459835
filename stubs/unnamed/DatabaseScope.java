// Stand-in for a database callback's scope that a no-op lambda receives.
package unnamed;

public final class DatabaseScope {
}
