/*
 * Mutable parser position: index and all three mark positions start at -1, and finished starts
 * false.
 */
package unnamed;

public final class ParserState {
   public final ParserMark mark;
   public int index;
   public boolean finished;

   public ParserState() {
      ParserMark initialMark = new ParserMark();
      initialMark.startIndex = -1;
      initialMark.endIndex = -1;
      initialMark.lastIndex = -1;
      this.mark = initialMark;
      this.index = -1;
   }
}
