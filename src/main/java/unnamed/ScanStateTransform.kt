/*
 * Adapts one upstream flow to one downstream collector by running a per-instance conversion chosen
 * by stage: each emitted value is cast, mapped or filtered, then forwarded to delegate or dropped.
 * The stage is fixed at construction, so an instance always runs the same branch, and any stage
 * outside 0 to 28 falls into the final branch. Branches cover scan results, packed float and range
 * pairs, adapter-state intents, device-state mapping, map lookups and a type/length/value byte
 * parser. Casts are not checked against the stage, so a value of the wrong type throws
 * ClassCastException rather than being skipped.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DeviceAvailability as ConnectionState
import unnamed.XsxManufacturerSignature as WakeWordHint

/**
 * delegate receives at most one value per upstream emission, and several stages emit nothing when
 * their checks fail.
 */
class ScanStateTransform(val delegate: FlowCollector<Any?>, val stage: Int) : FlowCollector<Any?> {
    /**
     * Exceptions from the casts and from stage 11 propagate out of emit to whoever drives the
     * upstream flow.
     */
    override suspend fun emit(value: Any?) {

        when (stage) {
            0 -> {
                delegate.emit(
                    (value as ResolvedFile).second
                )
            }
            1 -> {
                delegate.emit(
                    (value as ScanResultRecord).deviceInfo
                )
            }
            // A RangePair is emitted only when both halves are at least 0.5; a half below 0.5 or
            // NaN fails the comparison and the value is dropped, so halves 0.3 and 4.0 emit
            // nothing.
            2 -> {
                val packed = (value as FloatPairValue).packed

                var rangePair: RangePair? = null
                // both halves NaN: the value is unspecified
                if (packed == 9205357640488583168L) {
                    rangePair = RangePair.UNSPECIFIED
                } else if (FloatPairValue.getFirst(packed) >= 0.5 && FloatPairValue.getSecond(packed) >= 0.5) {

                    val first = FloatPairValue.getFirst(packed)
                    // An infinite half becomes UndefinedRange instead of being passed to
                    // roundToInt.
                    val ratingTopDown = if (first.isInfinite() || first.isNaN()) {
                        UndefinedRange
                    } else {
                        FloatRangeFactory(rangeUtil.roundToInt(FloatPairValue.getFirst(packed)))
                    }
                    val second = FloatPairValue.getSecond(packed)
                    val ratingFromMiddle = if (second.isInfinite() || second.isNaN()) {
                        UndefinedRange
                    } else {
                        FloatRangeFactory(rangeUtil.roundToInt(FloatPairValue.getSecond(packed)))
                    }
                    rangePair = RangePair(ratingTopDown, ratingFromMiddle)
                }

                if (rangePair != null) {
                    delegate.emit(rangePair)
                }
            }
            3 -> {
                val status = (value as Number).toInt()
                // The number is passed through unchanged for these two codes and all other codes
                // are dropped.
                if (status == 13 || status == 10) {
                    delegate.emit(value)
                }
            }
            4 -> {
                // When the intent has no adapter state extra, BluetoothAdapter.ERROR is emitted
                // instead.
                delegate.emit(
                    (value as Intent).getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                )
            }
            5 -> {
                val m = value as ScanFlagsHolder
                // Rewraps the holder's enabled flag and detail as a ResolvedFile.
                val resolved = ResolvedFile(m.enabled, m.detail)
                delegate.emit(resolved)
            }
            6 -> {
                delegate.emit((value as BooleanHolder).value)
            }
            7 -> {
                delegate.emit(
                    gridPositionUtil.toSet(
                        value as List<*>
                    )
                )
            }
            8 -> {
                if (value is PayloadHolderValue) {
                    delegate.emit(value)
                }
            }
            9 -> {
                if (value is PayloadHolderValue) {
                    delegate.emit(value)
                }
            }
            10 -> {
                val packed = (value as PackedRangeValue).packed

                var rangePair: RangePair? = null
                // Tags 0, 1, 2 and 3 give widthShift 0, 2, 3 and 5.
                val tag = (packed and 3L).toInt()
                // field widths depend on the two low tag bits
                val widthShift = ((tag and 2) shr 1) * 3 + ((tag and 1) shl 1)
                // The first field is widthShift + 13 bits starting at bit 33 and the second is 18
                // - widthShift bits starting at bit widthShift + 46, so together they fill bits 33
                // to 63; with tag 0 the widths are 13 and 18. If either field equals 1, rangePair
                // stays null and nothing is emitted.
                if ((((packed shr 33).toInt() and (1 shl (widthShift + 13)) - 1) - 1 == 0) ||
                    (((1 shl (18 - widthShift)) - 1 and (packed shr (widthShift + 46)).toInt()) - 1 == 0)
                ) {
                } else {
                    // Each end becomes UndefinedRange unless the packed value reports that end as
                    // present.
                    val ratingTopDown = if (PackedRangeValue.containsFromStart(
                            packed
                        )
                    ) {
                        FloatRangeFactory(PackedRangeValue.getStart(packed))
                    } else {
                        UndefinedRange
                    }
                    val ratingFromMiddle = if (PackedRangeValue.containsEnd(
                            packed
                        )
                    ) {
                        FloatRangeFactory(
                            PackedRangeValue.getEnd(
                                packed
                            )
                        )
                    } else {
                        UndefinedRange
                    }
                    rangePair = RangePair(ratingTopDown, ratingFromMiddle)
                }

                if (rangePair != null) {
                    delegate.emit(rangePair)
                }
            }
            11 -> {
                // ErrorWrapper rethrows its throwable, ValueWrapper emits its value, NullMarker
                // and UnknownMarker throw IllegalStateException, and any other IndexedBase throws
                // NoWhenBranchMatchedException.
                val result: Any = value as IndexedBase

                when {
                    result is ErrorWrapper -> {
                        throw result.throwable
                    }
                    result !is ValueWrapper -> {
                        if (result is NullMarker || result is UnknownMarker) {
                            throw IllegalStateException(
                                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                            )
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    else -> {
                        delegate.emit(result.value)
                    }
                }
            }
            12 -> {
                delegate.emit(
                    (value as UiState).devices.map {
                        it.device
                    }
                )
            }
            13 -> {
                // Nulls are dropped and every other value passes through.
                if (value != null) {
                    delegate.emit(value)
                }
            }
            14 -> {
                val entry = value as ModelEntry

                val sr = entry.scanResult
                val sr2 = sr.scanRecord
                // Prefers the name advertised in the scan record and falls back to the device's
                // own name; with neither, no record is built and nothing is emitted.
                val deviceName = sr2?.deviceName ?: sr.device.name

                var record: ScanResultRecord? = null

                if (deviceName != null) {
                    val manufacturerData = entry.manufacturerData()
                    val dataBytes = manufacturerData?.bytes

                    val uuids = entry.serviceUuids().map { it.toString() }

                    var rule: DeviceMatchRule? = null

                    val rules = DeviceConstants.knownDevices
                    // A blank name leaves rule null, so no record is emitted.
                    if (deviceName.isNotBlank()) {
                        // The device matches the Xsx rule when it advertises this service UUID,
                        // compared case-insensitively, or when its manufacturer data carries the
                        // WakeWordHint signature.
                        var hasCoolName =
                            uuids.any { it.equals("00000800-3c17-d293-8e48-14fe2e4da212", true) }
                        if (!hasCoolName) {
                            if (dataBytes != null) {
                                val signature = WakeWordHint.signature
                                // the signature may start at any of the first few offsets
                                val lastOffset = Math.min(dataBytes.size - signature.size, 4)
                                // With 10 data bytes and a 4-byte signature, lastOffset is min(6,
                                // 4) = 4, so offsets 0 to 4 are tried; data shorter than the
                                // signature makes lastOffset negative, the range empty and the
                                // result false.
                                hasCoolName = (0..lastOffset).any { offset ->
                                    (0..signature.size - 1).all { index ->
                                        dataBytes[offset + index] == signature[index]
                                    }
                                }
                            }
                        }
                        if (hasCoolName != true) {
                            // The first rule with any name prefix matching the start of deviceName
                            // case-insensitively wins; rules whose namePrefixes is null never
                            // match.
                            rule = rules.find { candidate ->
                                candidate.namePrefixes?.any {
                                    deviceName.startsWith(it, true)
                                } == true
                            }
                        } else {
                            // first throws NoSuchElementException if knownDevices holds no rule
                            // with DeviceId.Xsx.
                            rule = rules.first {
                                it.deviceId == DeviceId.Xsx
                            }
                        }
                    }


                    if (rule != null) {
                        // The record carries the address plus the matched rule's id, variant and
                        // features, starts as OutOfRange, and keeps the original entry.
                        record = ScanResultRecord(
                            ScanDeviceInfo(

                                sr.device.address.toString(),
                                rule.deviceId,
                                rule.variant,
                                deviceName,
                                null,
                                rule.features,
                                ConnectionState.OutOfRange

                            ), entry
                        )
                    }
                }

                if (record != null) {
                    delegate.emit(
                        record
                    )
                }
            }
            15 -> {
                delegate.emit((value as BooleanHolder).value)
            }
            16 -> {
                delegate.emit(
                    gridPositionUtil.toSet(
                        value as List<*>
                    )
                )
            }
            17 -> {
                // ActiveState maps to Paired, PendingState to Syncing, and OutOfRangeState or
                // PayloadHolderValue to OutOfRange; any other CodeCheck throws. Stages 19, 21 and
                // 24 repeat this mapping.
                delegate.emit(
                    when (value as CodeCheck) {
                        is ActiveState -> ConnectionState.Paired
                        is PendingState -> ConnectionState.Syncing
                        is OutOfRangeState, is PayloadHolderValue -> ConnectionState.OutOfRange
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            18 -> {
                // A null holder or a null payload emits nothing.
                val fg = value as PayloadHolder?
                fg?.payload?.let {
                    delegate.emit(it)
                }
            }
            19 -> {
                delegate.emit(
                    when (value as CodeCheck) {
                        is ActiveState -> ConnectionState.Paired
                        is PendingState -> ConnectionState.Syncing
                        is OutOfRangeState, is PayloadHolderValue -> ConnectionState.OutOfRange
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            20 -> {
                if (value is MarkerValue) {
                    delegate.emit(value)
                }
            }
            21 -> {
                delegate.emit(
                    when (value as CodeCheck) {
                        is ActiveState -> ConnectionState.Paired
                        is PendingState -> ConnectionState.Syncing
                        is OutOfRangeState, is PayloadHolderValue -> ConnectionState.OutOfRange
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            22 -> {
                // Only records whose id matches are forwarded, unchanged.
                if ((value as ScanRecordData).id == 1566) {
                    delegate.emit(value)
                }
            }
            23 -> {
                val bytes = (value as ScanRecordData).bytes
                // viewHolder collects recognised fields through copy, so a later record of the
                // same type overwrites an earlier one.
                var viewHolder = ScanRecordBuilder()
                var pos = 0
                var modified = false

                // type/length/value records, stopped by a zero type or a truncated record
                while (pos + 1 < bytes.size) {
                    // Bytes are read as unsigned. For example, [4, 1, 7, 0] reads type 4 with
                    // length 1, sets tag4 to 7 and moves pos to 3; pos + 1 is then 4, which is not
                    // below the size of 4, so the loop ends and the builder is emitted.
                    val fieldType = bytes[pos].toUByte().toInt()
                    if (fieldType == 0) break

                    val fieldLength = bytes[pos + 1].toUByte().toInt()
                    pos += 2
                    // A length that runs past the end stops parsing, and the fields read so far
                    // are kept.
                    if (pos + fieldLength > bytes.size) break
                    val cb = copyOfRange(bytes, pos, (pos + fieldLength))

                    when (fieldType) {

                        11 -> viewHolder = viewHolder.copy(tag11 = bytesToString(cb))
                        10 -> viewHolder = viewHolder.copy(tag10 = bytesToString(cb))
                        1 -> viewHolder = viewHolder.copy(tag1 = bytesToString(cb))
                        2 -> viewHolder = viewHolder.copy(tag2 = bytesToString(cb))
                        3 -> viewHolder = viewHolder.copy(tag3 = bytesToString(cb))
                        4 -> firstByte(
                            cb
                        )?.toUByte()?.toInt()?.let { viewHolder = viewHolder.copy(tag4 = it) }
                        5 -> firstByte(
                            cb
                        )?.toUByte()?.toInt()?.let { viewHolder = viewHolder.copy(tag5 = it) }
                        9 -> {
                            if (cb.isNotEmpty()) {
                                // little-endian integer
                                var value = 0
                                // Starting from the last byte, [52, 18] gives 18 * 256 + 52 =
                                // 4660; beyond four bytes the higher bytes are shifted out of the
                                // Int.
                                for (i in cb.size - 1 downTo 0) {
                                    value = value shl 8 or cb[i].toUByte().toInt()
                                }
                                viewHolder = viewHolder.copy(
                                    tag9 = value
                                )
                            }
                        }

                        12 -> viewHolder = viewHolder.copy(tag12 = bytesToString(cb))
                    }

                    // This is set for every complete record, including unknown types, so a buffer
                    // holding only unknown records still emits a builder with its default fields.
                    modified = true
                    pos += fieldLength
                }

                // A buffer with no complete record, such as one that is empty or starts with type
                // 0, emits nothing.
                val d = if (modified) {
                    viewHolder
                } else {
                    null
                }
                if (d != null) {
                    delegate.emit(d)
                }
            }
            24 -> {
                delegate.emit(
                    when (value as CodeCheck) {
                        is ActiveState -> ConnectionState.Paired
                        is PendingState -> ConnectionState.Syncing
                        is OutOfRangeState, is PayloadHolderValue -> ConnectionState.OutOfRange
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            // Emits the entry under key 15 when it is present and non-null.
            25 -> {
                (value as Map<*, *>)[15]?.let { delegate.emit(it) }

            }
            // The byte array under key 19 is passed to firstByte and the result is emitted as an
            // unsigned value from 0 to 255; a missing entry or a null result emits nothing.
            26 -> {
                (value as Map<*, *>)[19].let { it as ByteArray? }
                    ?.let { firstByte(it) } ?.toUByte()
                    ?.toInt()?.let { delegate.emit(it) }

            }
            27 -> {
                val response = value as GlassesResponse
                // The response is forwarded unchanged only when it is valid and its type is 2.
                if (response.isValid()) {
                    if (response.type() == 2) {
                        delegate.emit(value)
                    }
                }
            }
            28 -> {
                // Same key-15 lookup as stage 25.
                val payload = (value as Map<*, *>).let {
                    it[15]
                }
                payload?.let {
                    delegate.emit(it)
                }
            }
            else -> {
                (value as Map<*, *>)[19].let { it as ByteArray? }
                    ?.let { firstByte(it) } ?.toUByte()
                    ?.toInt()?.let { delegate.emit(it) }
            }
        }
    }

    /** emit under the name that its continuation (CodeCheckContinuation) resumes. */
    suspend fun continueWith(value: Any?) = emit(value)
}
