// Stand-in for the type of Compose's Composer.Empty under a name some screens give it.
package unnamed;

public interface EmptyValue {
}
