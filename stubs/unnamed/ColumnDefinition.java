// Stand-in for Kotlin's FunctionBase under its minified name, as a function reference implements it; no caller reads a member of it.
package unnamed;

public interface ColumnDefinition {
}
