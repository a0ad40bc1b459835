package unnamed;

/** The definition bodies' group (Factory1) under the name DispatchFunction3's module lambdas build it by (kinds 0 to 6). */
public final class LazyProvider extends Factory1 {
    public LazyProvider(int kind) {
        super(kind);
    }
}
