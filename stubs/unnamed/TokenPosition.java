// Stand-in for a parser's position: an index and the token read there.
package unnamed;

import java.util.function.Supplier;

public final class TokenPosition {
    public final int index;
    public final Supplier<String> token;

    public TokenPosition(int index, Supplier<String> token) {
        this.index = index;
        this.token = token;
    }
}
