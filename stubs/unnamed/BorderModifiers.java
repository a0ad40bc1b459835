// Stand-in for Compose's border modifier (nothing is drawn, so the chain stays as it is) and, under the same minified class, LazyLayoutPinnableItem.
package unnamed;

public final class BorderModifiers {
    /** LazyLayoutPinnableItem(key, index, pinned items, content): the item's content, composed in place. */
    public static void a(Object key, int index, java.util.List pinnedItems, ComposableHolder content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    public static Modifier border(ModifierFactory modifier, long color, Shape shape) {
        return (Modifier) modifier;
    }

    public static Modifier border(ModifierFactory modifier, long color, DefaultShape shape) {
        return modifier.then(new StrokeSpec(color, 1.0F));
    }

    public static Modifier border(ModifierFactory modifier, float width, long color, Shape shape) {
        return border(modifier, color, shape);
    }

    /** background(color, shape) with a rounded-corner shape. */
    public static Modifier background(ModifierFactory modifier, long color, RoundedShape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static Modifier background(ModifierFactory modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static Modifier border(ModifierFactory modifier, float width, long color, RoundedShape shape) {
        return (Modifier) modifier;
    }
}
