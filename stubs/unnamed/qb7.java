// Stand-in for the source that vm0's k, m and p hooks take under its minified name; no caller reads a member of it.
package unnamed;

public interface qb7 {
}
