// Stand-in for a modifier node that listens for events.
package unnamed;

public interface EventListener2 {
    void dispatch(Event event);
}
