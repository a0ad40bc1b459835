/*
 * Outbound channel contract: an open check, sending a string, and writing a batch of payloads.
 */
package unnamed;

public interface ChannelSink {
    boolean isOpen();

    void send(String str);

    void write(Payload... payloadArr);
}
