// Stand-in for the scope that a lazy layout's key function is made in.
package unnamed;

public final class ItemScope {
}
