/*
 * Optional style parameters: an enabled check, plus a reset and overrides that each yield
 * StyledParams.
 */
package unnamed;

public interface ParamBuilder {
	boolean isEnabled();

	StyledParams reset();

	StyledParams withStyle(StyleSpec style);

	StyledParams withScale(float scale);

	StyledParams withColors(int[] colors);
}
