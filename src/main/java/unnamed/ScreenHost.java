package unnamed;

/** The app's navigator as the recording and translator screens take it for their frame. */
public interface ScreenHost {
}
