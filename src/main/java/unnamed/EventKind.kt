/*
 * The two kinds an event can have: photo or video.
 */
package unnamed

enum class EventKind {
    Photo,
    Video,
}
