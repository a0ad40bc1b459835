// Stand-in for the result item that a ResultListener receives; no caller reads a member of it.
package unnamed;

public interface ResultItem {
}
