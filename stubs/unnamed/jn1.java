// Compose UI's Density under its minified name; Callback2, the density the layout code holds, extends it.
package unnamed;

public interface jn1 {
}
