// Stand-in for Compose's snapshot MutableState: reading it during composition and writing it later recomposes the readers.
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class SnapshotMutableState implements MutableState {
    final Set<Composition> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Composer composer = Composer.CURRENT.get();
        if (composer != null) {
            composer.recordRead(this);
        }
        // The current snapshot of this thread, when it observes reads, is told of this one.
        Object snapshot = c66.b.b();
        Function1 readObserver = snapshot instanceof vu6 ? ((vu6) snapshot).r : snapshot instanceof wu6 ? ((wu6) snapshot).h : null;
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        return value;
    }

    /** An equal value changes nothing; another one invalidates every composition that read this state. */
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<Composition> invalid;
        synchronized (readers) {
            invalid = new ArrayList<>(readers);
            readers.clear();
        }
        for (Composition composition : invalid) {
            composition.invalidate();
        }
    }
}
