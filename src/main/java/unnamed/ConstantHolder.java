/*
 * Holds one shared Dispatcher2, built with argument 22 when the class loads.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final Dispatcher2 sharedHolder = new Dispatcher2(22);
}
