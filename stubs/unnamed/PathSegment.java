// Stand-in for Kable's scan Filter, the base of the name-prefix filter Prefix.
package unnamed;

public abstract class PathSegment {
}
