// Stand-in for the styled parameters that a ParamBuilder returns; no caller reads a member of it.
package unnamed;

public interface StyledParams {
}
