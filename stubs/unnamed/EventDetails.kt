// Stand-in for ML Kit's builder of a logged event's details.
package unnamed

class EventDetails(@JvmField val kind: Int)
