package unnamed;

/** Marks a class of composable content helpers. */
public interface ComposeContent {
}
