// Stand-in for the style that ParamBuilder.withStyle takes; no caller reads a member of it.
package unnamed;

public interface StyleSpec {
}
