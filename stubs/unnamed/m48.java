// Stand-in for Guava's BaseEncoding.Alphabet under its minified name: b holds the alphabet's digits.
package unnamed;

public final class m48 {
    public final String name;
    public final char[] b;

    public m48(String name, char[] digits) {
        this.name = name;
        this.b = digits;
    }
}
