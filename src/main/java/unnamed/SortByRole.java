package unnamed;

import java.util.Comparator;

/** Kind 24: turns ordered by speaker, the person facing the phone (1) first. */
public final class SortByRole implements Comparator<Object> {
    public final int kind;

    public SortByRole(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((Turn) first).speaker, ((Turn) second).speaker);
    }
}
