// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass under the names Koin's module lambdas call.
package unnamed;

public final class KotlinClasses {
    public static ClassRef classOf(Class<?> type) {
        return new ClassRef(type);
    }
}
