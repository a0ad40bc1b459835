// Stand-in for Compose foundation's Spacer with height or weight: space takes no node here.
package unnamed;

public final class SpacerKt {
    public static void heightSpacer(float height, Composer composer, int changed) {
    }

    public static void weightSpacer(float weight, Composer composer, int changed) {
    }
}
