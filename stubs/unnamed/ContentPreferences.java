// Stand-in for Ktor's ContentNegotiation-style config: the preferred and fallback types, and whether any is accepted.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContentPreferences {
    public final List<Object> preferred = new ArrayList<>();
    public final List<Object> fallback = new ArrayList<>();
    public boolean allowAny;
}
