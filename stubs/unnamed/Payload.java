// Stand-in for a payload that a channel sink writes.
package unnamed;

public final class Payload {
}
