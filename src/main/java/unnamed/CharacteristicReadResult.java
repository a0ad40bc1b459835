/*
 * Represents a GATT characteristic-read event that carries the characteristic, the raw bytes read
 * and the status code. Two events are equal when their characteristics are equal, their byte
 * contents match and their status codes match.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;
import java.util.UUID;

public final class CharacteristicReadResult extends GattEvent {
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;
    public final int status;

    public CharacteristicReadResult(BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        this.characteristic = characteristic;
        this.value = value;
        this.status = status;
    }

    @Override
    public final int getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CharacteristicReadResult)) {
                return false;
            }
            CharacteristicReadResult other = (CharacteristicReadResult) obj;
            // Arrays.equals compares the bytes element by element, so two separate arrays with the
            // same bytes count as equal.
            if (!this.characteristic.equals(other.characteristic)
                    || !Arrays.equals(value, other.value)
                    || status != other.status) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (characteristic hash * 31 + content hash of the bytes) * 31 + status, which is
        // consistent with equals because it uses the same three parts.
        return Integer.hashCode(status)
                + ((Arrays.hashCode(value) + (this.characteristic.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // toString prints the UUID and only the byte count, never the bytes themselves, together
        // with the status name from GattStatus.
        UUID uuid = this.characteristic.getUuid();
        int length = this.value.length;
        String statusName = GattStatus.describe(status);
        return StringJoins.concat(new StringBuilder("OnCharacteristicRead(characteristic=").append(uuid)
                .append(", value=").append(length).append(" bytes, status="), statusName, ")");
    }
}
