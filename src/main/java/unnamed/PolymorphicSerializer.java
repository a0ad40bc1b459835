package unnamed;

public final class PolymorphicSerializer extends h2 {
    public final jq0 a;

    public final bf3 b;

    public PolymorphicSerializer(jq0 a) {
        this.a = a;
        // The descriptor comes from b, which is given this serializer. Every getDescriptor call
        // returns b's value.
        this.b = h33.b(2, new Resource(19, this));
    }

    @Override
    public final jq0 c() {
        return this.a;
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return (SerialDescriptorBase) this.b.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.a + ')';
    }
}
