// Stand-in for Kable's Characteristic (characteristicOf(service, characteristic)): one GATT characteristic by its service and its own UUID.
package unnamed

import java.util.UUID

data class CharacteristicRef(val serviceUuid: UUID, val uuid: UUID)

typealias GattCharacteristicRef = CharacteristicRef

/** The same reference under the names DeviceSession3 gives it. */
fun CharacteristicPair(serviceUuid: UUID, characteristicUuid: UUID): CharacteristicRef =
    CharacteristicRef(serviceUuid, characteristicUuid)

/** Kable's Uuid parsing of a 128-bit UUID string. */
fun parseUuid(text: String): UUID = UUID.fromString(text)

/** Kable's Uuid, parsed from its 128-bit string. */
object Uuid {
    fun parse(text: String): UUID = UUID.fromString(text)
}
