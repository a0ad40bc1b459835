// Stand-in for Dagger's Provider (Factory), under its minified name.
package unnamed

interface ObjectProvider2 {
    fun get(): Any?
}
