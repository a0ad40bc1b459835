// Stand-in for Compose's BoxScopeInstance under the name the capture preview calls.
package unnamed;

public final class AlignModifiers {
    public static final t70 instance = t70.a;
}
