// Stand-in for a Firebase component factory, as an execution bundle's provider hands it out.
package unnamed

interface ComponentFactory {
    fun get(): Any?
}
