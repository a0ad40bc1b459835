// Stand-in for the owner of an action that ActionHolder and ActionTask keep.
package unnamed;

public final class ActionSource {
}
