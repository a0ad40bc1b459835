// Stand-in for androidx.core's font styleables: the attributes of a font-family, its font and fallback children, sorted by id.
package unnamed;

import com.vekoby.app.R;

public final class FontAttrs {
    /** 0 authority, 1 certs, 2 fallback query, 3 fetch strategy, 4 fetch timeout, 5 package, 6 query, 7 system font family. */
    public static final int[] fontFamily = {
        R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFallbackQuery, R.attr.fontProviderFetchStrategy,
        R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily,
    };

    /** 0 to 4 the platform's font, fontWeight, fontStyle, ttcIndex, fontVariationSettings; 5 to 9 the app's font, fontStyle, fontVariationSettings, fontWeight, ttcIndex. */
    public static final int[] font = {
        android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight,
        R.attr.ttcIndex,
    };

    /** 0 query, 1 variation settings, 2 system font family. */
    public static final int[] fallback = {R.attr.query, R.attr.variationSettings, R.attr.systemFontFamily};
}
