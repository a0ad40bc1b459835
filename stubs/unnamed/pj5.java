// Stand-in for Compose's Shape under its minified name; `Shape` is it.
package unnamed;

public interface pj5 {
}
