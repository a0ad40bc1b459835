/*
 * A mutable box whose single public field holds a double.
 */
package unnamed;

public final class DoubleHolder {

    public double amount;
}
