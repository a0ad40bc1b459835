// Stand-in for Material 3's SwitchDefaults.colors under its minified name: the colours kept as data.
package unnamed;

public final class zn8 {
    public static long[] f(long checkedThumb, long checkedTrack, long checkedBorder, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, Composer composer) {
        return new long[] {checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack, uncheckedBorder};
    }
}
