/*
 * Single-method contract mapping a StringValue to a LayoutSlot.
 */
package unnamed;

public interface ResponseMapper {
   LayoutSlot map(StringValue source);
}
