/*
 * Keeps a ViewState and an observable holding the latest LayoutNodeOwner, which starts as null.
 * updateState publishes each update into it, and the constructor attaches a NodeLambda-based node
 * through O0.
 */
package unnamed;

public final class ViewStateHolder extends ClearableStateHolder implements LayoutObserver, NodeTrait {
    public ViewState viewModelState;
    public final ObservableValue stateFlow;

    public ViewStateHolder(ViewState state) {
        this.viewModelState = state;
        ComposeRenderer policy = ComposeRenderer.m;
        this.stateFlow = new ObservableValue(null, policy);
        O0(NodeFactory.a(new NodeLambda(4, this)));
    }

    @Override // unnamed.LayoutObserver
    public final void updateState(LayoutNodeOwner state) {
        this.stateFlow.setValue(state);
    }
}
