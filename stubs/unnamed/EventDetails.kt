// Stand-in for ML Kit's builder of a logged event's details.
package unnamed

class EventDetails(@JvmField val kind: Int) {
    @JvmField var goal: GoalValue? = null
    @JvmField var isDownloaded = false

    constructor(kind: Int, flag: Boolean) : this(kind)

    constructor(options: LanguageIdOptions) : this(0)
}
