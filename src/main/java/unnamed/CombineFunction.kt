package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineFunction {

  // Une todos los mapas; por cada nombre de clave gana el valor de mayor versión
  val combine: suspend FlowCollector<Any?>.(Array<Map<SettingKey, VersionedValue>>) -> Unit = { chunks ->
    val merged = buildMap<String, VersionedValue> {
      for (chunk in chunks) {
        for ((key, item) in chunk) {
          val existing = this[key.name]
          // When versions are equal, the earlier map in array order keeps the entry. Keys sharing
          // a name collide.
          if (existing == null || item.version() > existing.version())
            this[key.name] = item
        }
      }
    }
    emit(merged)
  }

  /**
   * Emits Default when the array is empty or every entry is Default.
   */
  val pickFirst: suspend FlowCollector<Any?>.(Array<Choice>) -> Unit = { values ->
    emit(values.firstOrNull { it != Choices.Default } ?: Choices.Default)
  }
}
