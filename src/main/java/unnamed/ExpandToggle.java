package unnamed;

import kotlin.Unit;

/** Flips a remembered expanded flag (kind 9: a language card's details). */
public final class ExpandToggle implements bj2 {
    public final SnapshotMutableState expanded;

    public ExpandToggle(SnapshotMutableState expanded, int kind) {
        this.expanded = expanded;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        expanded.setValue(!(Boolean) expanded.getValue());
        return Unit.INSTANCE;
    }
}
