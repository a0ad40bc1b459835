package unnamed;

/** The paired_devices DAO's insert adapter, under the name its insert lambda (DispatchFunction3 kind 17) reads. */
public abstract class PairingStore {
    public final EntityInsertionAdapter insertAdapter = new EntityInsertionAdapter(0, this);
}
