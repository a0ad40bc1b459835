/*
 * Holds the viewing-condition parameters of a CIECAM02/CAM16-style colour appearance model. The
 * static initializer computes one shared DEFAULT_VIEWING instance from ColorMath's white point,
 * mid-grey luminance and RGB conversion matrix. The constructor only stores its ten values; all
 * derivation happens in the static block.
 */
package unnamed;

public final class Ciecam02Model {
    public static final Ciecam02Model DEFAULT_VIEWING;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float backgroundZ;
    public final float chromaticInductionNbb;
    public final float chromaticInductionNcb;
    public final float discountFactor;
    public final float[] discountFactors;
    public final float flFactor;
    public final float fourthRootFl;
    public final float surroundFactor;

    // Default viewing conditions derived from the white point and a mid-grey background.
    static {
        // Adapting luminance derived from mid-grey Y; it drives the degree of adaptation, k and fl
        // below.
        float luminance = (float) (ColorMath.midGrayY() * 63.66197723675813 / 100.0);
        float[] whitePoint = ColorMath.whitePoint;
        float whiteX = whitePoint[0];
        float[][] matrix = ColorMath.xyzToCam16Rgb;
        float[] redRow = matrix[0];
        // redWhite, greenWhite and blueWhite are the white point multiplied by each row of the
        // matrix, giving the white point's response in each of the three channels.
        float redX = redRow[0] * whiteX;
        float whiteY = whitePoint[1];
        float redXY = redRow[1] * whiteY + redX;
        float whiteZ = whitePoint[2];
        float redWhite = redRow[2] * whiteZ + redXY;
        float[] greenRow = matrix[1];
        float greenX = greenRow[0] * whiteX;
        float greenXY = greenRow[1] * whiteY + greenX;
        float greenWhite = greenRow[2] * whiteZ + greenXY;
        float[] blueRow = matrix[2];
        float blueX = whiteX * blueRow[0];
        float blueXY = whiteY * blueRow[1] + blueX;
        float blueWhite = whiteZ * blueRow[2] + blueXY;
        // Degree of adaptation with a factor of 1.0, clamped into 0..1. For example, a luminance
        // of 10 gives exp(-52/92)≈0.568, times 0.2778 is 0.158, so degree≈0.842.
        float degree = (1.0f - (float) Math.exp((-luminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Each channel's factor blends full adaptation (100 divided by that channel's white
        // response) with no adaptation (1), weighted by degree.
        float redD = 100.0f / redWhite * degree + 1.0f - degree;
        float greenD = 100.0f / greenWhite * degree + 1.0f - degree;
        float blueD = 100.0f / blueWhite * degree + 1.0f - degree;
        float[] rgbD = {redD, greenD, blueD};
        float k = 1.0f / (5.0f * luminance + 1.0f);
        float k4 = k * k * k * k;
        float k4Complement = 1.0f - k4;
        // Luminance-level adaptation factor fl. With luminance 10, k=1/51 and k⁴≈1.5e-7, so the
        // second term is negligible and fl≈0.1·cbrt(50)≈0.368.
        float fl = 0.1f * k4Complement * k4Complement * (float) Math.cbrt(luminance * 5.0d) + k4 * luminance;
        // n is mid-grey Y over white Y; it sets z and the induction factor nbb, which is passed
        // for both induction fields.
        float n = ColorMath.midGrayY() / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(nValue, 0.2d);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * redWhite / 100.0d, 0.42d),
                (float) Math.pow(rgbD[1] * fl * greenWhite / 100.0d, 0.42d), (float) Math.pow(rgbD[2] * fl * blueWhite / 100.0d, 0.42d)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        // Each adapted white response f is compressed as 400·f/(f+27.13). The achromatic white
        // response aw is then 2R+G+0.05B scaled by nbb.
        float[] rgbA = {redFactor * 400.0f / (redFactor + 27.13f), greenFactor * 400.0f / (greenFactor + 27.13f), 400.0f * blueFactor / (blueFactor + 27.13f)};
        float redGreen = rgbA[0] * 2.0f + rgbA[1];
        float aw = (rgbA[2] * 0.05f + redGreen) * nbb;
        // The first constructor argument is n and the last is z, so adaptingLuminance holds that
        // ratio and backgroundZ holds z. The constants 0.69 and 1.0 are stored as surroundFactor
        // and discountFactor.
        DEFAULT_VIEWING = new Ciecam02Model(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public Ciecam02Model(float adaptingLuminance, float achromaticResponse, float chromaticInductionNbb, float chromaticInductionNcb, float surroundFactor, float discountFactor, float[] discountFactors, float flFactor, float fourthRootFl, float backgroundZ) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.chromaticInductionNbb = chromaticInductionNbb;
        this.chromaticInductionNcb = chromaticInductionNcb;
        this.surroundFactor = surroundFactor;
        this.discountFactor = discountFactor;
        this.discountFactors = discountFactors;
        this.flFactor = flFactor;
        this.fourthRootFl = fourthRootFl;
        this.backgroundZ = backgroundZ;
    }
}
