// Stand-in for RecyclerView's Parcelable creators, which R8 merged into one class with a kind.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiCreator implements Parcelable.Creator {
    public final int kind;

    public MultiCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Kind 25: a staggered grid's full-span item, read in FullSpanItem.writeToParcel's order.
        FullSpanItem item = new FullSpanItem();
        item.mPosition = source.readInt();
        item.mGapDir = source.readInt();
        item.mHasUnwantedGapAfter = source.readInt() == 1;
        int spans = source.readInt();
        if (spans > 0) {
            item.mGapPerSpan = new int[spans];
            source.readIntArray(item.mGapPerSpan);
        }
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        return new FullSpanItem[size];
    }
}
