// Stand-in for the type of Compose's Composer.Empty under the name the translator settings screen gives it: SentinelValue is one.
package unnamed;

public interface EmptySentinel {
}
