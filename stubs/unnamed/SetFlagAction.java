// Stand-in for a Ktor plugin handler: the request hook that marks whether any content type is accepted.
package unnamed;

public final class SetFlagAction {
    public final boolean allowAny;
    public final Object continuation;

    public SetFlagAction(boolean allowAny, Object continuation) {
        this.allowAny = allowAny;
        this.continuation = continuation;
    }
}
