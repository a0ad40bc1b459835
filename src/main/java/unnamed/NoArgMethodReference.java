package unnamed;

/**
 * [WorkerTask2] under the name that the translator screen builds its member references by: kinds 12
 * onBackground, 13 onMemoryWarning, 14 pressTalk, 15 releaseTalk, 16 swapLanguages, with their
 * bodies in WorkerTask2.
 */
public final class NoArgMethodReference extends WorkerTask2 {
    public NoArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
