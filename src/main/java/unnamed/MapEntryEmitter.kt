/*
 * Four lazy iterators walk the control-byte metadata of a HashSlotMap or HashSlotSet and yield,
 * for each occupied slot, a SlotEntry, a key, a set element or a value. Each uses Kotlin's
 * iterator builder, so the scan advances only as the caller asks for the next item.
 */
package unnamed

// Iterators over the occupied slots of the open-addressing tables behind
// HashSlotMap and HashSlotSet. Every metadata long holds eight one-byte slot
// controls; a control byte below 0x80 marks a full slot. A group whose
// controls are all empty or deleted is skipped as a whole.

internal fun entryIterator(view: MapView): Iterator<SlotEntry> = iterator {
    val metadata = view.map.metadata
    // Only metadata[0..size-2] is scanned, and with fewer than two longs nothing is yielded.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return@iterator
    for (i in 0..lastIndex) {
        // The test below keeps bit 7 of a control only when its top bit is set and its lowest bit
        // is clear; when that holds for all eight controls, the group is skipped.
        var slot = metadata[i]
        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: every slot empty or deleted
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Only the last group may be partial
            val slotCount = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until slotCount) {
                // slot shifts right by 8 after each step, so its low byte is always the control of
                // slot j.
                if ((slot and 0xFFL) < 0x80L) {
                    // Slot j of group i sits at i*8 + j; for example, group 2, slot 3 is index 19.
                    val index = (i shl 3) + j
                    val map = view.map
                    yield(SlotEntry(map.keys[index], map.values[index], 1))
                }
                slot = slot shr 8
            }
            if (slotCount != 8) return@iterator
        }
    }
}

internal fun keyIterator(view: MapView): Iterator<Any?> = iterator {
    val map = view.map
    val keys = map.keys
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return@iterator
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            val slotCount = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until slotCount) {
                if ((slot and 0xFFL) < 0x80L) {
                    yield(keys[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (slotCount != 8) return@iterator
        }
    }
}

/**
 * This is the same walk as keyIterator, reading the set's elements array instead.
 */
internal fun elementIterator(view: SetView): Iterator<Any?> = iterator {
    val set = view.set
    val elements = set.elements
    val metadata = set.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return@iterator
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            val slotCount = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until slotCount) {
                if ((slot and 0xFFL) < 0x80L) {
                    yield(elements[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (slotCount != 8) return@iterator
        }
    }
}

internal fun valueIterator(view: ValuesView): Iterator<Any?> = iterator {
    // The cast runs at the first hasNext or next, so a source other than HashSlotMap fails there
    // rather than at creation.
    val map = view.source as HashSlotMap
    val values = map.values
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return@iterator
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            val slotCount = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until slotCount) {
                if ((slot and 0xFFL) < 0x80L) {
                    yield(values[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (slotCount != 8) return@iterator
        }
    }
}
