/*
 * Abstract IOException subtype that also implements ExceptionMarker, so subclasses can be caught
 * as either type.
 */
package unnamed;

import java.io.IOException;

public abstract class ProviderException extends IOException implements ExceptionMarker {
}
