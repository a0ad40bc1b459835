// Stand-in for the target that vm0's o hook maps under its minified name; no caller reads a member of it.
package unnamed;

public interface jc7 {
}
