// Stand-in for Compose UI's Modifier interface under its renamed name: the type every modifier name of the screens
// extends, and the Modifier companion (the empty modifier) under the names they read it by.
package unnamed;

public interface ModifierFactory {
    Modifier instance = Modifier.EMPTY;
    Modifier companion = Modifier.EMPTY;
    Modifier base = Modifier.EMPTY;
    Modifier EMPTY = Modifier.EMPTY;

    Modifier then(Object element);

    /** then, under its minified name and the name SerializationUtils calls. */
    Modifier d(Object element);

    Modifier chain(Object element);

    /** Compose UI's materialize, under the owner that a screen calls it on. */
    static Modifier materialize(Composer composer, ModifierFactory modifier) {
        return LayoutModifiers.materialize(composer, (Modifier) modifier);
    }
}
