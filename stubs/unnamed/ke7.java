// Stand-in for the value that vm0's p hook maps under its minified name; no caller reads a member of it.
package unnamed;

public interface ke7 {
}
