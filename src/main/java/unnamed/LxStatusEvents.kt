package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** An Lx device's readings as events: storage values through [parser]'s onStorage, the others through onBattery. */
class LxStatusEvents(private val readings: Flow<Any?>, private val parser: StyleTransform) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = readings.collect { value ->
        val reading = value as CharacteristicValue
        val event = if (reading.label == CharacteristicValue.STORAGE) parser.onStorage(reading) else parser.onBattery(reading)
        if (event != null) collector.emit(event)
    }
}
