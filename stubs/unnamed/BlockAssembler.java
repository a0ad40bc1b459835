// Stand-in for the library linked entry that DefaultModifier and TypedAttrHolder build: a kind and the next entry.
package unnamed;

public class BlockAssembler {
    public final int kind;
    public Object next;

    public BlockAssembler(int kind) {
        this.kind = kind;
    }
}
