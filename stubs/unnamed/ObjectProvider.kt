// Stand-in for javax.inject's Provider, under its minified name.
package unnamed

interface ObjectProvider {
    fun get(): Any?
}
