// Stand-in for Compose's Brush under its minified name: a applies the brush to a paint for a size and alpha.
package unnamed;

public abstract class ac0 {
    public abstract void a(float alpha, long size, pz8 paint);
}
