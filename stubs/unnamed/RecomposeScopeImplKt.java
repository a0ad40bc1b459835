// Stand-in for Compose runtime's updateChangedFlags under its own file-class name: ChangedFlags.update.
package unnamed;

public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
