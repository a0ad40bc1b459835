// Stand-in for Compose's RecomposeScope as endRestartGroup returns it: it keeps the restart block the callers set.
package unnamed;

public final class ScopeUpdate {
    /** The restart block, under the names the callers set it by. */
    public Object block;
    public Object d;
    public Object updateBlock;
    public Object updater;
}
