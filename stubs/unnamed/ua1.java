// Stand-in for lifecycle-viewmodel's CreationExtras under its minified name: CreationExtras is one.
package unnamed;

public interface ua1 {
}
