// Stand-in for what a fragment transition's steps act on: an item entering or exiting at its step's position.
package unnamed

interface StepTarget {
    fun enter(item: StepItem, index: Int)

    fun exit(item: StepItem, index: Int)
}

/** The item that a fragment transition's steps move. */
class StepItem

/** The scope that a fragment transition's steps run in. */
class StepScope
