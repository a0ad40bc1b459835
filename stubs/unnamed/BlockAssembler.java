// Stand-in for the library linked entry that DefaultModifier and TypedAttrHolder build: a kind and the next entry, with
// Guava's ToStringHelper value (name and value) that TypedAttrHolder's toString prints.
package unnamed;

public class BlockAssembler {
    public final int kind;
    public Object next;
    public Object name;
    public Object value;

    public BlockAssembler(int kind) {
        this.kind = kind;
    }
}
