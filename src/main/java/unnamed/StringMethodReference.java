package unnamed;

/** SwitchLambda under the name the live translator builds its language pick by (its default kind, 19). */
public final class StringMethodReference extends SwitchLambda {
    public StringMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
