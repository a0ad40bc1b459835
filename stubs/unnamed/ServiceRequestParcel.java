// Stand-in for Play services' GetServiceRequest: the request that the service broker is sent.
package unnamed;

import android.os.Parcel;

public final class ServiceRequestParcel extends BaseAdapter2 {
    public final String callingPackage;

    public ServiceRequestParcel(String callingPackage) {
        this.callingPackage = callingPackage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, callingPackage);
        ParcelWriter.finishHeader(dest, start);
    }
}
