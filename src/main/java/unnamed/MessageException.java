/*
 * Checked exception whose message is exactly the given description.
 */
package unnamed;

public class MessageException extends Exception {
    public MessageException(String description) {
        super(description);
    }
}
