package unnamed;

/** The definition bodies' group (Factory1) under the name DispatchFunction3's module lambdas build it by (kinds 19, 21, 22). */
public final class SeedFactory extends Factory1 {
    public SeedFactory(int kind) {
        super(kind);
    }
}
