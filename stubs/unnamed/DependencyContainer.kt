// Stand-in for Koin's Koin instance, as the scope registry holds it.
package unnamed

class DependencyContainer
