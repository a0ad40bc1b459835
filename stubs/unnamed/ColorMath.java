// Stand-in for the colour-science constants of Material's colour utilities (D65 white, CAM16 matrix).
package unnamed;

public final class ColorMath {
    /** D65 white point in XYZ, Y scaled to 100. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    /** XYZ to CAM16's cone RGB (the CAT16 matrix). */
    public static final float[][] xyzToCam16Rgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** Y of L* = 50, the mid-grey background. */
    public static float midGrayY() {
        double fy = (50.0 + 16.0) / 116.0;
        return (float) (100.0 * fy * fy * fy);
    }
}
