package unnamed;

/** The type under which DispatchFunction's module lambdas also index their first definitions (kinds 18 and 28). */
public interface Matcher {
}
