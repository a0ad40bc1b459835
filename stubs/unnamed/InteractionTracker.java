// Stand-in for Compose foundation's MutableInteractionSource under the name the scroll container holds it by; InteractionSource is it.
package unnamed;

public interface InteractionTracker {
}
