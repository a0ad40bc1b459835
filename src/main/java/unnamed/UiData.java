package unnamed;

import java.util.List;

/** A screen state with a list of entries: the translator's target languages, which its target picker offers. */
public abstract class UiData {
    public final List entries;

    protected UiData(List entries) {
        this.entries = entries;
    }
}
