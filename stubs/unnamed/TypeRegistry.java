// Stand-in for Firebase encoders' EncoderConfig: the registry that a generated config registers each type's encoder in.
package unnamed;

public interface TypeRegistry {
    void register(Class<?> type, Object encoder);
}
