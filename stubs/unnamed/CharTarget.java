// Stand-in for kotlinx-datetime's format builder that takes literal characters.
package unnamed;

public interface CharTarget {
    void appendLiteral(char c);
}
