// Stand-in for Ktor's client pipelines (phases, their order and interceptors) under the minified names that NetworkHelper's plugin kinds use.
package unnamed

/** A plugin's install step: it hooks its handler into the client's pipelines. */
interface o22 {
    fun t(client: st2, handler: ie6)
}

/** Kotlin's SuspendLambda under its minified name: a plugin's handler. */
typealias ie6 = SuspendLambdaBase

/** A response-validation callback. */
interface sj2

/** PipelinePhase; under the same minified name, the variants of Tink's AES-CMAC parameters (a name and its ordinal). */
class z6(@JvmField val name: String, @JvmField val kind: Int) {
    override fun toString(): String = name

    companion object {
        @JvmField val TINK = z6("TINK", 0)
        @JvmField val CRUNCHY = z6("CRUNCHY", 1)
        @JvmField val LEGACY = z6("LEGACY", 2)
        @JvmField val l = z6("NO_PREFIX", 3)
    }
}

/** The client's phases that plugins hook into. */
object bv2 {
    @JvmField
    val i = z6("Send", 0)

    @JvmField
    val n = z6("State", 0)

    @JvmField
    val p = z6("After", 0)

    @JvmField
    val l = z6("Transform", 0)
}

/** PipelinePhaseRelation: after the phases before it. */
class pw4

/** A phase of a pipeline with its interceptors. */
class fv4(@JvmField val phase: z6, @JvmField val relation: pw4) {
    @JvmField
    val interceptors: MutableList<Any?> = ArrayList()
}

/** InvalidPhaseException. */
class t53(message: String) : IllegalStateException(message)

/** An interceptor wrapping a plugin's handler. */
class r85(@JvmField val block: Any?, @JvmField val completion: Any?, @JvmField val kind: Int)

/** An interceptor wrapping a validation callback. */
class y8(@JvmField val block: Any?, @JvmField val completion: Any?, @JvmField val kind: Int)

/** A pipeline: its phases in order (a), each with its interceptors. */
class HttpPipeline(vararg phases: z6) {
    @JvmField
    val a: MutableList<fv4> = phases.mapTo(ArrayList()) { fv4(it, pw4()) }

    /** Whether the phase is registered. */
    fun e(phase: z6): Boolean = a.any { it.phase === phase }

    /** The phase's index, -1 when it is not registered. */
    fun c(phase: z6): Int = a.indexOfFirst { it.phase === phase }

    /** Adds an interceptor to a registered phase. */
    fun f(phase: z6, interceptor: Any?) {
        val content = a.firstOrNull { it.phase === phase } ?: throw t53("Phase $phase was not registered for this pipeline")
        content.interceptors.add(interceptor)
    }
}

/** The client: its request pipeline (j) and its receive pipeline (k). */
class st2 {
    @JvmField
    val j = HttpPipeline(bv2.i)

    @JvmField
    val k = HttpPipeline(bv2.n, bv2.p)
}
