package unnamed;

/**
 * A picture's kind, kept as an int as the entity stores it: 1 PHOTO, 2 VIDEO (0 is none).
 */
public final class PictureKind {
    public static final int PHOTO = 1;
    public static final int VIDEO = 2;

    private PictureKind() {
    }

    public static int ordinal(int kind) {
        if (kind == 0) {
            throw new NullPointerException();
        }
        return kind - 1;
    }

    public static String label(int kind) {
        return kind == PHOTO ? "PHOTO" : kind == VIDEO ? "VIDEO" : "null";
    }

    public static int fromName(String name) {
        switch (name) {
            case "PHOTO":
                return PHOTO;
            case "VIDEO":
                return VIDEO;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        }
    }
}
