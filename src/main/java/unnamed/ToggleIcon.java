package unnamed;

import kotlin.jvm.functions.Function3;

/** A loading list's footers, (ToggleState, composer, changed): a spinner while more load. */
public final class ToggleIcon {
    public static final Function3 primaryContent = new ComposeContentLambda2(6);
    public static final Function3 secondaryContent = new ComposeContentLambda2(7);
}
