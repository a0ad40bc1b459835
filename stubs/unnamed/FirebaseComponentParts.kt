// Stand-in for Firebase components' container, qualified types and the instances that NetworkHelper's factory kinds make.
package unnamed

import java.util.concurrent.Executor

/** ComponentFactory: creates a component from the container. */
interface oq6 {
    fun g(container: xm5): Any?
}

/** ComponentContainer: a component by its qualified type (g), or its provider (b). */
interface xm5 {
    fun g(qualified: j65): Any?

    fun b(qualified: j65): Any?

    /** The component of an unqualified type. */
    fun a(type: Class<*>): Any? = g(j65.a(type))
}

/** Qualified: a type and the annotation that qualifies it. */
class j65(@JvmField val qualifier: Class<*>, @JvmField val type: Class<*>) {
    /** The qualifier of an unqualified type. */
    annotation class Unqualified

    companion object {
        @JvmStatic
        fun a(type: Class<*>): j65 = j65(Unqualified::class.java, type)
    }
}

/** The Background qualifier of an executor. */
annotation class qz

/** A component that runs on the executor it is made with. */
class rt8(@JvmField val executor: Executor) {
    companion object {
        @JvmStatic
        fun a(executor: Executor): rt8 = rt8(executor)
    }
}

class kl7

interface ff5

/** A component made over the provider of an ff5. */
class gf5(@JvmField val provider: Any?)

open class j09
