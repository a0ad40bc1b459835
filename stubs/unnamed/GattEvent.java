// Stand-in for Kable's GATT callback response, the base of CharacteristicReadResult: each response carries its GATT status.
package unnamed;

public abstract class GattEvent {
    public abstract int getStatus();
}
