package unnamed;

/** The device listens (wake word heard, microphone open). */
public final class ListeningState implements ActivityState {
    public static final ListeningState INSTANCE = new ListeningState();

    @Override
    public int priority() {
        return 5;
    }
}
