/*
 * Declares the operations a codec offers on message objects: create, set from another, release,
 * emptiness test, two size queries, writing, reading from a reader or a byte range, and comparing
 * two messages.
 */
package unnamed;

public interface HashCodec {
    void set(Object message, Object other);

    void release(Object message);

    boolean isEmpty(Object message);

    Object create();

    int sizeOf(ProtoMessage message);

    void write(Object message, CompletionHolder writer);

    int getSize(ProtoMessage message);

    void readFrom(Object message, ProtoReader reader, ExtensionRegistry registry);

    void update(Object message, byte[] data, int start, int end, DecodeRegisters registers);

    boolean isSameItem(ProtoMessage message, ProtoMessage other);
}
