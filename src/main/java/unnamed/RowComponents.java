package unnamed;

/** A row's item: its leading content, then its trailing content. */
public final class RowComponents {
    public static void itemRow(RowScopeRef row, ComposableHolder leading, ShapeSpec shape, ComposableHolder trailing, Composer composer,
            int changed) {
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            leading.invoke(composer, 0);
            return trailing.invoke(composer, 0);
        });
    }
}
