// Stand-in for Compose's SaveableStateHolder.
package unnamed;

public interface SavedStateHolder {
}
