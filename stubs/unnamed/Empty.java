// Stand-in for a library's empty marker value.
package unnamed;

public final class Empty {
}
