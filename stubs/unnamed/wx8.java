// Stand-in for the type of Compose's Composer.Empty under its minified name.
package unnamed;

public interface wx8 {
}
