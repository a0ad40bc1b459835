package unnamed;

public abstract class ap0 extends ep0 {
    @Override
    public final boolean apply(Object obj) {
        return b((Character) obj);
    }

    @Override
    public ep0 c() {
        return new dp0(this);
    }
}
