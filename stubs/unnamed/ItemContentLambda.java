// Stand-in for the lazy list item provider's item content (kind 6): the content of the item at index, in its interval, with the list's item scope.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final SlotTableAdapter provider;
    public final int index;
    public final int kind;

    public ItemContentLambda(SlotTableAdapter provider, int index, int kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemIntervals.Interval interval = provider.keyInfo.b().at(index);
        interval.content.invoke(provider.lambdaProvider, index - interval.start, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
