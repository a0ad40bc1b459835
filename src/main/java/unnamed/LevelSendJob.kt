package unnamed

internal class LevelSendJob(
    private val host: LevelHost,
    private val target: Float,
    private val kind: Int,
) {
    /** Anima el nivel elegido por [kind] hasta [target]; si no hay animador, no hace nada. */
    suspend fun run() {
        // Any kind other than KIND_PRIMARY, not only KIND_SECONDARY, picks the secondary animator.
        val animatable = if (kind == KIND_PRIMARY) host.primary else host.secondary
        if (animatable == null) return
        val curve = if (host.useLinear) {
            Interpolators.linear
        } else {
            host.defaultCurve
        }
        animatable.animateTo(target, curve)
    }

    companion object {
        const val KIND_PRIMARY = 0
        const val KIND_SECONDARY = 1
    }
}
