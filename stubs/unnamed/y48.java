// Stand-in for Guava's StandardBaseEncoding under its minified name: an alphabet and a padding character; a writes bytes as text.
package unnamed;

import java.io.IOException;

public abstract class y48 {
    public final m48 alphabet;
    public final Character paddingChar;

    public y48(m48 alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void a(StringBuilder builder, byte[] bytes, int len) throws IOException;
}
