// Stand-in for the constrained content's configuration.
package unnamed;

public final class ContentConfig {
}
