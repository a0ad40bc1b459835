// Stand-in for ViewModel's type under the name ClassInstantiator (ViewModelProvider's new-instance factory) uses; androidx's ViewModel implements it.
package unnamed;

public interface Instantiable {
}
