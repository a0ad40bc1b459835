package unnamed;

/** The notification text while paired devices are all idle. */
public final class IdleBody {
    public static final IdleBody INSTANCE = new IdleBody();

    private IdleBody() {
    }
}
