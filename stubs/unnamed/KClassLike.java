// Stand-in for Kotlin's ClassBasedDeclarationContainer: a class reference that knows its Java class.
package unnamed;

public interface KClassLike {
    Class<?> getJavaClass();
}
