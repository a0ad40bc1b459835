/*
 * Declares a single call that receives six untyped arguments.
 */
package unnamed;

public interface Invoker6 extends SuspendTriFunction {
    Object invokeWith6Args(Object item1, Object item2, Object item3, Object item4, Object item5, Object item6);
}
