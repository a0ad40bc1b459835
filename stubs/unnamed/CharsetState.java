// Stand-in for Ktor HttpPlainText's config: the accepted charsets, their weights and the fallback response charset.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CharsetState {
    public final LinkedHashSet<Charset> charsets = new LinkedHashSet<>();
    public final LinkedHashMap<Charset, Float> weights = new LinkedHashMap<>();
    public Charset fallback = StandardCharsets.UTF_8;
}
