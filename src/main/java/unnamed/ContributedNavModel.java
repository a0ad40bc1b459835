package unnamed;

/** The definition bodies' group (Factory) under the name DispatchFunction4's module lambda builds it by. */
public final class ContributedNavModel extends Factory {
    public ContributedNavModel(int kind, byte unused) {
        super(kind, unused);
    }
}
