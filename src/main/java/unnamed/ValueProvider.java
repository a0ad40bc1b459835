package unnamed;

/**
 * getDouble and getFlag return boxed types, so a null result is possible.
 */
public interface ValueProvider {
    Object resolve(ResolveContext context);

    Double getDouble();

    Boolean getFlag();

    ValueSource getSource();

    /** Firebase's Provider.get: the provided component, null while none is there. */
    Object get();
}
