// Stand-in for a LaunchedEffect's suspend block under the name the chat list gives it: a SuspendFunction.
package unnamed;

public interface EffectBlock extends SuspendFunction {
}
