package unnamed;

/** The assistant works on the device's request. */
public final class ThinkingState implements ActivityState {
    public static final ThinkingState INSTANCE = new ThinkingState();

    @Override
    public int priority() {
        return 4;
    }
}
