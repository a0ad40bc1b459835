/*
 * Empty abstract base that subclasses extend to implement CallbackInterface.
 */
package unnamed;

public abstract class AbstractCallbackBase implements CallbackInterface {
}
