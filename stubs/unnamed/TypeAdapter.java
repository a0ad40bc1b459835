// Stand-in for Firebase encoders' ObjectEncoder: writes a value's fields into an encoder context.
package unnamed;

public interface TypeAdapter {
    void encode(Object value, Object context);
}

// The encoder under the other names its implementations give it.
interface rf4 extends TypeAdapter {
}

interface ValueEncoder extends TypeAdapter {
}

interface ValueAdapter extends TypeAdapter {
}

interface EncoderFunction extends TypeAdapter {
}

interface PairConsumer extends TypeAdapter {
}
