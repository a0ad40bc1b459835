package unnamed

/** The result of checking the chosen languages' packs. */
sealed interface PackCheck
