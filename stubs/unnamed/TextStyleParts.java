// Stand-ins for Compose's text style parts under their minified names, as ep8's defaults resolution reads them:
// the span style (o76) and its values, the paragraph style (rq4) and its values, and their defaults.
package unnamed;

/** TextForegroundStyle. */
interface zj6 {
}

/** TextForegroundStyle.Unspecified. */
final class yj6 implements zj6 {
    static final zj6 a = new yj6();
}

/** A solid colour as a foreground. */
final class ColorForeground implements zj6 {
    final long color;

    ColorForeground(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorForeground && ((ColorForeground) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}

/** TextUnit values packed as Compose packs them: the unit type in bits 32 to 39, the value's float bits below. */
final class TextUnits {
    static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}

/** The span style's defaults: a font size 14 sp, b letter spacing 0 sp, c background transparent, d colour black. */
final class p76 {
    static final long a = TextUnits.sp(14f);
    static final long b = TextUnits.sp(0f);
    static final long c = 0L;
    static final zj6 d = new ColorForeground(0xff000000L << 32);
}

/** TextUnitType. */
final class fl6 {
    final long type;

    fl6(long type) {
        this.type = type;
    }
}

/** The TextUnitTypes: unspecified, sp, em. */
final class el6 {
    static final fl6[] b = {new fl6(0L), new fl6(1L << 32), new fl6(2L << 32)};
}

/** FontStyle. */
final class ag2 {
    final int a;

    ag2(int value) {
        this.a = value;
    }
}

/** FontSynthesis. */
final class bg2 {
    final int a;

    bg2(int value) {
        this.a = value;
    }
}

/** FontFamily; g the default. */
final class ef2 {
    static final ef2 g = new ef2();
}

/** BaselineShift. */
final class s10 {
    final float a;

    s10(float multiplier) {
        this.a = multiplier;
    }
}

/** TextGeometricTransform; c none. */
final class ak6 {
    static final ak6 c = new ak6();
}

/** LocaleList; i empty. */
final class vp3 {
    static final vp3 i = new vp3(java.util.Collections.emptyList());
    final java.util.List<java.util.Locale> locales;

    vp3(java.util.List<java.util.Locale> locales) {
        this.locales = locales;
    }
}

/** The platform's locale lookup: v the current locales. */
final class fx4 {
    static final fx4 a = new fx4();

    vp3 v() {
        return new vp3(java.util.Collections.singletonList(java.util.Locale.getDefault()));
    }
}

/** TextDecoration; b none. */
final class ci6 {
    static final ci6 b = new ci6();
}

/** Shadow; d none. */
final class by5 {
    static final by5 d = new by5();
}

/** PlatformSpanStyle. */
final class sx4 {
}

/** DrawStyle. */
class mx1 {
}

/** Fill, the default draw style. */
final class c92 extends mx1 {
    static final mx1 a = new c92();
}

/** SpanStyle. */
final class o76 {
    final zj6 a;
    final long b;
    final eg2 c;
    final ag2 d;
    final bg2 e;
    final ef2 f;
    final String g;
    final long h;
    final s10 i;
    final ak6 j;
    final vp3 k;
    final long l;
    final ci6 m;
    final by5 n;
    final sx4 o;
    final mx1 p;

    o76(zj6 a, long b, eg2 c, ag2 d, bg2 e, ef2 f, String g, long h, s10 i, ak6 j, vp3 k, long l, ci6 m, by5 n,
            sx4 o, mx1 p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}

/** The paragraph style's defaults: a line height unspecified, b alignment unset. */
final class sq4 {
    static final long a = TextUnits.UNSPECIFIED;
    static final int b = 0;
}

/** TextIndent; c none. */
final class bk6 {
    static final bk6 c = new bk6();
}

/** PlatformParagraphStyle. */
final class lx4 {
}

/** LineHeightStyle. */
final class zk3 {
}

/** LineBreak; b the simple one. */
final class tk3 {
    static final int b = 1;
}

/** TextMotion; c static. */
final class tk6 {
    static final tk6 c = new tk6();
}

/** ParagraphStyle. */
final class rq4 {
    final int a;
    final int b;
    final long c;
    final bk6 d;
    final lx4 e;
    final zk3 f;
    final int g;
    final int h;
    final tk6 i;

    rq4(int a, int b, long c, bk6 d, lx4 e, zk3 f, int g, int h, tk6 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}

/** PlatformTextStyle. */
final class xx4 {
}
