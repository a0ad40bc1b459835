/*
 * Reports minimum and maximum sizes, and start and end measurements per qd3.
 */
package unnamed;

public interface LayoutSizeSource {
   float getMinimumSize();

   float measureStart(qd3 direction);

   float measureEnd(qd3 direction);

   float getMaximumSize();
}
