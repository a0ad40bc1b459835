package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullSpanItemTest {
    private static FullSpanItem roundTrip(FullSpanItem item) {
        Parcel parcel = Parcel.obtain();
        try {
            item.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return FullSpanItem.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void survivesAParcelWithAndWithoutGaps() {
        FullSpanItem item = new FullSpanItem();
        item.mPosition = 7;
        item.mGapDir = -1;
        item.mHasUnwantedGapAfter = true;
        item.mGapPerSpan = new int[] {3, 0, 5};
        FullSpanItem read = roundTrip(item);
        assertEquals(item.toString(), read.toString());
        assertArrayEquals(item.mGapPerSpan, read.mGapPerSpan);

        item.mGapPerSpan = new int[0];
        read = roundTrip(item);
        assertNull(read.mGapPerSpan);
        assertTrue(read.mHasUnwantedGapAfter);
    }
}
