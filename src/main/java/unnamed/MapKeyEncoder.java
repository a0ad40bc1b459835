/*
 * Walks the entries of an ObjectNode as alternating positions, two per key. Even positions yield
 * the key as a literal node and odd positions yield the value stored under that key. elementName
 * maps both positions back to the same key.
 */
package unnamed;

import java.util.List;

public final class MapKeyEncoder extends EncoderBase {
    public final ObjectNode schema;
    public final int keyCount;
    public final List keys;
    public int keyIndex;

    public MapKeyEncoder(JsonFormat xml, ObjectNode config) {
        super(xml, config, null, 12);
        this.schema = config;
        this.keys = Collections2.toList(config.content.keySet());
        // There are two positions per key. With 3 keys, keyCount is 6, so nextIndex hands out 0 to
        // 5 and then -1.
        this.keyCount = this.keys.size() * 2;
        this.keyIndex = -1;
    }

    @Override
    public final ObjectNode getSchema() {
        return this.schema;
    }

    @Override
    public final Source getSchemaNode() {
        return this.schema;
    }

    /**
     * Parity comes from keyIndex, the position last returned by nextIndex, not from the key passed
     * in.
     */
    @Override
    public final Source createKeyNode(String key) {
        // Even positions read the key itself, odd positions the value stored under it.
        if (this.keyIndex % 2 == 0) {
            LiteralDescriptor extractor = FileNameExtractor.descriptor;
            return new LiteralNode(key, true);
        }
        return (Source) MapUtils.getValue(key, this.schema);
    }

    @Override
    public final void reset(SerialDescriptorBase descriptor) {
    }

    @Override
    public final int nextIndex(SerialDescriptorBase descriptor) {
        int current = this.keyIndex;
        if (current >= this.keyCount - 1) {
            return -1;
        }
        int next = current + 1;
        this.keyIndex = next;
        return next;
    }

    @Override
    public final String elementName(SerialDescriptorBase descriptor, int index) {
        return (String) this.keys.get(index / 2);
    }
}
