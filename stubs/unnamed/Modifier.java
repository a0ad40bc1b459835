// Stand-in for Compose UI's Modifier: an immutable chain of elements that the screen tree keeps as data.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Modifier implements ModifierFactory, ModifierChain, Modifier2, EmptyModifier, ModifierCompanion, w24, t24 {
    /** The empty modifier (Modifier.Companion). */
    public static final Modifier EMPTY = new Modifier(Collections.emptyList());

    public final List<Object> elements;

    private Modifier(List<Object> elements) {
        this.elements = elements;
    }

    /** A modifier that is one element itself (Modifier.Element). */
    protected Modifier() {
        this.elements = Collections.singletonList(this);
    }

    /** This chain followed by element, or by all of another chain's elements. */
    @Override
    public Modifier then(Object element) {
        ArrayList<Object> joined = new ArrayList<>(elements);
        if (element instanceof Modifier) {
            joined.addAll(((Modifier) element).elements);
        } else {
            joined.add(element);
        }
        return new Modifier(Collections.unmodifiableList(joined));
    }

    /** then, under its minified name. */
    public Modifier d(Object element) {
        return then(element);
    }

    /** then, under the name SerializationUtils calls. */
    public Modifier chain(Object element) {
        return then(element);
    }
}
