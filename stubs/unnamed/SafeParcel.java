// Stand-in for Play services' SafeParcelWriter (ParcelWriter), under the name FlagParcelable calls it by.
package unnamed;

public final class SafeParcel extends ParcelWriter {
}
