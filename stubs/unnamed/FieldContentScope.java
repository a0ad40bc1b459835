// Stand-in for Material3's text field decoration scope.
package unnamed;

public interface FieldContentScope {
}
