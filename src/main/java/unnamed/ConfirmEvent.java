package unnamed;

/** The definition bodies' group (Factory1) under the name DispatchFunction4's module lambda builds it by. */
public final class ConfirmEvent extends Factory1 {
    public ConfirmEvent(int kind) {
        super(kind);
    }
}
