// Stand-in for Compose UI's Modifier.Node as the base of the nodes that receive events.
package unnamed;

public abstract class EventListenerBase extends NodeBase {
}
