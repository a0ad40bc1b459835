// Stand-in for ML Kit's component registry (MlKitContext): one instance of each ML Kit component, made on first use.
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ComponentContext private constructor() {
    private val models = TranslateModels()
    private val components = ConcurrentHashMap<Class<*>, Any>()

    fun get(type: Class<*>): Any = components.getOrPut(type) {
        when (type) {
            ModelManager::class.java -> ModelManager(models)
            TranslateComponent::class.java -> TranslateComponent(models)
            LanguageIdentifier::class.java -> LanguageIdentifier(IdentifierState(), ExecutorHolder())
            else -> throw IllegalArgumentException("No ML Kit component for $type")
        }
    }

    companion object {
        private val instance = ComponentContext()

        @JvmStatic
        fun getInstance(): ComponentContext = instance
    }
}
