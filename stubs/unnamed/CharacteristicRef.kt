// Stand-in for Kable's Characteristic (characteristicOf(service, characteristic)): one GATT characteristic by its service and its own UUID.
package unnamed

import java.util.UUID

open class CharacteristicRef(val serviceUuid: UUID, val uuid: UUID) {
    fun serviceUuid(): BleUuid = BleUuid(serviceUuid)

    fun characteristicUuid(): BleUuid = BleUuid(uuid)

    override fun equals(other: Any?): Boolean =
        other is CharacteristicRef && other.serviceUuid == serviceUuid && other.uuid == uuid

    override fun hashCode(): Int = serviceUuid.hashCode() * 31 + uuid.hashCode()

    override fun toString(): String = "CharacteristicRef(serviceUuid=$serviceUuid, uuid=$uuid)"
}

/** Kable's Uuid. */
data class BleUuid(val uuid: UUID) {
    override fun toString(): String = uuid.toString()
}

/** Kable's DiscoveredCharacteristic on Android: a characteristic found on the device, with its GATT characteristic. */
class ResolvedCharacteristic(serviceUuid: UUID, @JvmField val characteristic: android.bluetooth.BluetoothGattCharacteristic) :
    CharacteristicRef(serviceUuid, characteristic.uuid)

typealias GattCharacteristicRef = CharacteristicRef

/** The same reference under the names OudmonSession gives it. */
fun CharacteristicPair(serviceUuid: UUID, characteristicUuid: UUID): CharacteristicRef =
    CharacteristicRef(serviceUuid, characteristicUuid)

/** Kable's Uuid parsing of a 128-bit UUID string. */
fun parseUuid(text: String): UUID = UUID.fromString(text)

/** Kable's Uuid, parsed from its 128-bit string. */
object Uuid {
    fun parse(text: String): UUID = UUID.fromString(text)
}
