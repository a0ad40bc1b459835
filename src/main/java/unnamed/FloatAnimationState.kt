/*
 * Runs float animations and flings on an animation target. animate passes SpringDefaults.default
 * to animateWithSpec, which calls animateTo. animateTo runs an AnimateToBlock with
 * velocityThreshold as the coroutine context. fling returns early on zero input and otherwise
 * picks a decay or a spring approach.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlinx.coroutines.withContext

/**
 * Implementation of [FloatAnimation].
 */
class FloatAnimationState constructor(
    val density: SnapLayoutInfo,
    val decayProvider: DecayProvider,
    val spring: SpringSpec
) : FloatAnimation {

    val velocityThreshold: ThresholdConfig = LayoutDirection.default

    override
    suspend fun animate(variable: AnimationVariable, initial: Float): Float =
        animateWithSpec(variable, initial, SpringDefaults.default)

    suspend fun animateTo(
        variable: FlingTarget,
        value: Float,
        onFrame: (Float) -> Unit
    ) = withContext(velocityThreshold, AnimateToBlock(this, value, onFrame, variable)).also {
        // Runs only after the block returns, so the last call to onFrame is with 0f.
        onFrame(0f)
    }

    suspend fun animateWithSpec(
        variable: AnimationVariable,
        initial: Float,
        spec: (Float) -> Unit
    ): Float {
        val result = animateTo(variable, initial, spec)
        val value = result.value
        val lazy = result.state
        // A result value of 0f gives 0f without reading the state; otherwise the state's current
        // value is converted to Float.
        return if (value != 0f) lazy.current().toFloat() else 0f
    }

    suspend fun fling(
        variable: FlingTarget,
        value: Float,
        initialVelocity: Float,
        onUpdate: FlingCallback
    ): FlingState {
        if (value.absoluteValue == 0f || initialVelocity.absoluteValue == 0f) {
            return FloatFlingResult.of(value, initialVelocity, 28)
        }

        val flinger = when {
            // Example: if velocityAt gives 300 and value is 200, decay is used; with a value of
            // 500 the spring fling is used.
            decayProvider.velocityAt(initialVelocity).absoluteValue >=
                value.absoluteValue -> {
                DecayApproach(decayProvider)
            }
            else -> SpringFling(12, spring)
        }

        return flinger.run(variable, value, initialVelocity, onUpdate).state
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatAnimationState) {
            // Spring is compared by value, but the decay provider and density by identity;
            // hashCode stays consistent because identical objects share hash codes.
            return other.spring == spring &&
                other.decayProvider === decayProvider &&
                other.density === density
        }
        return false
    }

    override fun hashCode(): Int {
        var result = spring.hashCode()
        result = 31 * result + decayProvider.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }
}
