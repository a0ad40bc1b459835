/*
 * An element node tagged "tref" holding a name; getSource returns the owner field, which stays
 * null until assigned.
 */
package unnamed;

public final class TypeReferenceNode extends ElementNode implements FlowSourceProvider
{
    public String name;
    public ParentNode owner;
    
    @Override
    public final String getTag() {
        return "tref";
    }
    
    @Override
    public final ParentNode getSource() {
        return this.owner;
    }
}
