// Stand-in for Tink's throw of a GeneralSecurityException with a message.
package unnamed

import java.security.GeneralSecurityException

object ErrorReporter {
    @JvmStatic
    fun fail(message: String): Nothing = throw GeneralSecurityException(message)
}
