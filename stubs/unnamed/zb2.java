// Stand-in for the minified byte sink interface that ByteSink extends; no caller uses a member of it.
package unnamed;

public interface zb2 {
}
