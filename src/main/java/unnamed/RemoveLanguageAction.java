package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A language card's remove action: hands the card's language to the store's remove-travel callback. */
public final class RemoveLanguageAction implements bj2 {
    public final ModelStore store;
    public final LanguagePackItem item;

    public RemoveLanguageAction(ModelStore store, LanguagePackItem item, int kind) {
        this.store = store;
        this.item = item;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        // The language settings' store holds download, delete, remove-travel and open-settings in that order.
        ((Function1) store.getCache()).invoke(new LanguageTag(item.code));
        return Unit.INSTANCE;
    }
}
