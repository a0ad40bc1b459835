// Stand-in for Koin's KClass.getFullName under the name DispatchFunction's module lambdas call.
package unnamed;

public final class NameUtil {
    public static String nameOf(ClassRef type) {
        return ClassNames.fullName(type);
    }
}
