// Stand-in for Navigation's NavController state that its lifecycle effect reads: the graph, the current destination,
// the lifecycle observer and the lifecycle owner it is attached to.
package unnamed;

public abstract class LayoutTree {
    public ObserverCallback observer;
    public LifecycleHost owner;
    public LayoutEntry graph;

    public LayoutEntry root() {
        return graph;
    }

    public abstract LayoutEntry current();
}
