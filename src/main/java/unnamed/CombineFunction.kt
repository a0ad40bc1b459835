package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineFunction {
  private var transform: Any? = null
  private var kind = 0

  constructor()

  /** kotlinx's combine step: emits [transform] applied to the values' array (kind 1) or to its four values (kind 2). */
  constructor(completion: Any?, transform: Any?, kind: Int) {
    this.transform = transform
    this.kind = kind
  }

  @Suppress("UNCHECKED_CAST")
  suspend fun step(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(
    if (kind == 1) (transform as CombineTransform)(values)
    else (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
  )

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
