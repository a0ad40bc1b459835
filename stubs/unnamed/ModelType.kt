// Stand-in for ML Kit's model types, as its file manager names their directories.
package unnamed

enum class ModelType { TRANSLATE }
