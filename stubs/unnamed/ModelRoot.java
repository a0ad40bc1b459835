// Stand-in for Koin's Qualifier type under the name the module lambdas give the root scope's.
package unnamed;

public interface ModelRoot {
}
