package unnamed;

public final class SerializerProvider {
    /**
     * Returns the same ni7.a on every call; nothing is built per call.
     */
    public final w93 serializer() {
        return ni7.a;
    }
}
