/*
 * A BlockAssembler whose only constructor passes 0 to its superclass.
 */
package unnamed;

public final class DefaultModifier extends BlockAssembler {
    public DefaultModifier() {
        super(0);
    }
}
