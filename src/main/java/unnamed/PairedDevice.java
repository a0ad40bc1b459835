package unnamed;

import java.util.Objects;

/** A device the system paired through Companion Device Manager: its address and, when known, its name. */
public final class PairedDevice {
    public final String address;
    public final String name;

    public PairedDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairedDevice && ((PairedDevice) other).address.equals(address)
                && Objects.equals(((PairedDevice) other).name, name);
    }

    @Override
    public int hashCode() {
        return address.hashCode() * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "PairedDevice(address=" + address + ", name=" + name + ")";
    }
}
