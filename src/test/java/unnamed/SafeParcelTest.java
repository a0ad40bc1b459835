package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.CredentialInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void readsBackEachIdTaggedField() {
        CredentialInformation read = (CredentialInformation) roundTrip(
                new CredentialInformation(3, "password", 5, 64, 2), CredentialInformation.CREATOR);
        assertEquals("password", read.type);
        assertEquals(3, read.version);
        assertEquals(5, read.flags);
        assertEquals(64, read.length);
        assertEquals(2, read.count);

        Bundle extras = new Bundle();
        extras.putString("scope", "email");
        KeyValueParcel pair = (KeyValueParcel) roundTrip(new KeyValueParcel(null, extras), KeyValueParcel.CREATOR);
        assertNull(pair.key);
        assertEquals("email", pair.extras.getString("scope"));
    }

    @Test
    public void refusesAParcelWithoutAnObjectHeader() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInt(7);
            parcel.writeInt(1);
            parcel.setDataPosition(0);
            assertThrows(IllegalArgumentException.class, () -> FlagParcelable.CREATOR.createFromParcel(parcel));
        } finally {
            parcel.recycle();
        }
    }
}
