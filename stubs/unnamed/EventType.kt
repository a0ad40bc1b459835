// Stand-in for ML Kit's logged event types.
package unnamed

enum class EventType {
    ON_DEVICE_TRANSLATOR_CREATE,
    ON_DEVICE_TRANSLATOR_TRANSLATE,
    ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE,
    REMOTE_MODEL_IS_DOWNLOADED,
}
