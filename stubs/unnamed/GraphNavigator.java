// Stand-in for Navigation's NavGraphNavigator over its provider.
package unnamed;

public final class GraphNavigator {
    public final NavigatorRegistry navigators;

    public GraphNavigator(NavigatorRegistry navigators) {
        this.navigators = navigators;
    }
}
