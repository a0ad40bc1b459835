package unnamed;

/** SwitchLambda under the name the language settings build their model actions by (16 download, 17 delete, 18 remove a travel language). */
public final class MethodReference extends SwitchLambda {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
