// Stand-in for Compose's RecomposeScopeImpl as endRestartGroup returns it: it keeps the restart block the callers set.
// t85 and ScopeUpdate are it under the other names the screens give it.
package unnamed;

public class RecomposeScopeImpl {
    /** The restart block, under the names the callers set it by. */
    public Object block;
    public Object d;
    public Object updateBlock;
    public Object updater;
}
