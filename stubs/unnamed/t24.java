// Stand-in for Compose UI's Modifier companion under its minified name (a w24, the Modifier); g is the companion.
package unnamed;

public interface t24 extends w24 {
    Modifier g = Modifier.EMPTY;
}
