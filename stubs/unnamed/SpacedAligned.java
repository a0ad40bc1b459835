// Stand-in for Compose's Arrangement.spacedBy under the name the translator screen gives it: the same arrangement as gq.
package unnamed;

public class SpacedAligned extends gq {
    public SpacedAligned(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
