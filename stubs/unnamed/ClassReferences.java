// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass under the name DispatchFunction's module lambdas call.
package unnamed;

public final class ClassReferences {
    public static ClassReference of(Class<?> type) {
        return new ClassReference(type);
    }
}
