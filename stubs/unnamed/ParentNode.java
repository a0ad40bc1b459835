// Stand-in for the library node type that FlowSourceProvider hands out as its source; no caller uses a member of it.
package unnamed;

public interface ParentNode {
}
