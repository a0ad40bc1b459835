// Stand-in for the minified helper that AutoSizeHelper creates and keeps no reference to; it has no members.
package unnamed;

public final class ap {
}
