// Stand-in for an event that a modifier node's listener receives.
package unnamed;

public final class Event {
}
