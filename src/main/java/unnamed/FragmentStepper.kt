/*
 * Walks the step kinds in array order and calls target.enter or target.exit on the item for kinds
 * 1 and 2, while kind 0 does nothing.
 */
package unnamed

class FragmentStepper(
    private val steps: Array<StepKind>,
    private val target: StepTarget,
    private val item: StepItem,
) : suspend (StepScope) -> Unit {

    override suspend fun invoke(scope: StepScope) {
        var index = 0
        for (step in steps) {
            // Every handled kind advances by one, so index always equals the step's position in
            // the array.
            val next = index + 1
            when (step.ordinal) {
                0 -> index = next
                1 -> {
                    target.enter(item, index)
                    index = next
                }
                2 -> {
                    target.exit(item, index)
                    index = next
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
