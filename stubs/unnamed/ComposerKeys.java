// Stand-in for Compose's updateChangedFlags under the owner and name some restart blocks call it by.
package unnamed;

public final class ComposerKeys {
    public static int key(int flags) {
        return ChangedFlags.update(flags);
    }
}
