// Stand-in for Compose's fling deceleration rate under its minified holder: ln(0.78) / ln(0.9).
package unnamed;

public final class kb2 {
    public static final double a = Math.log(0.78) / Math.log(0.9);
}
