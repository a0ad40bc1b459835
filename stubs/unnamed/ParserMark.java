// Stand-in for the library's parse mark that ParserState starts with every index at -1.
package unnamed;

public final class ParserMark {
    public int startIndex;
    public int endIndex;
    public int lastIndex;
}
