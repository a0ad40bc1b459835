// Stand-in for Compose UI's Density as a placement scope's measure reads it.
package unnamed;

public final class DensityInfo {
    public float density = 1f;
}
