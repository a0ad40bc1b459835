// Stand-in for androidx.work's OneTimeWorkRequest and its Builder.
package androidx.work

class OneTimeWorkRequest private constructor(
    workerClass: Class<out ListenableWorker>,
    inputData: Data,
    constraints: Constraints,
    tags: Set<String>,
) : WorkRequest(workerClass, inputData, constraints, tags) {
    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var inputData = Data.EMPTY
        private var constraints = Constraints.NONE
        /**
         * WorkManager tags each request with its worker class name; these tags start empty.
         */
        private val tags = linkedSetOf<String>()

        fun setInputData(inputData: Data): Builder = apply { this.inputData = inputData }

        fun setConstraints(constraints: Constraints): Builder = apply { this.constraints = constraints }

        fun addTag(tag: String): Builder = apply { tags += tag }

        fun build(): OneTimeWorkRequest = OneTimeWorkRequest(workerClass, inputData, constraints, tags.toSet())
    }
}
