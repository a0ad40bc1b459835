// Stands in for Compose UI text's Saver pieces that cp5 (its Savers) builds: the Saver (xo5) and its scope (xn5), the
// saver made of a save and a restore function (yd7, kind 18 of an R8-merged group; bp5), and the save and restore
// lambda groups (zo5, e34, ap5, o35, sx0.l, ug.n), whose bodies no file holds: they keep their kinds and fail if run.
package unnamed

interface xn5

interface xo5 {
    /** Saves the value in the scope. */
    fun c(scope: xn5, value: Any): Any?
}

class yd7(@JvmField val kind: Int, @JvmField val save: Function2<xn5, Any, Any?>, @JvmField val restore: Function1<Any, Any?>, @JvmField val nullable: Boolean) : xo5 {
    override fun c(scope: xn5, value: Any): Any? = save(scope, value)
}

class bp5(@JvmField val save: Function2<xn5, Any, Any?>, @JvmField val restore: Function1<Any, Any?>) : xo5 {
    override fun c(scope: xn5, value: Any): Any? = save(scope, value)
}

/** A save lambda of a group whose body no file holds. */
open class SaveLambdaGroup(@JvmField val kind: Int) : Function2<xn5, Any, Any?> {
    override fun invoke(scope: xn5, value: Any): Any? = Errors.unsupported("${javaClass.simpleName} kind $kind has no body")
}

/** A restore lambda of a group whose body no file holds. */
open class RestoreLambdaGroup(@JvmField val kind: Int) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? = Errors.unsupported("${javaClass.simpleName} kind $kind has no body")
}

class zo5(kind: Int) : SaveLambdaGroup(kind)

class e34(kind: Int) : SaveLambdaGroup(kind)

class ap5(kind: Int) : RestoreLambdaGroup(kind)

class o35(kind: Int) : RestoreLambdaGroup(kind)

object sx0 {
    @JvmField
    val l = SaveLambdaGroup(0)
}

object ug {
    @JvmField
    val n = RestoreLambdaGroup(0)
}
