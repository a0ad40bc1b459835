// Stand-in for the kind of each step of a fragment transition: skipped, entering or exiting, by ordinal.
package unnamed

enum class StepKind { SKIP, ENTER, EXIT }
