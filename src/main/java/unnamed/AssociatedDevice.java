package unnamed;

import java.util.Objects;

/** A device the system associated through Companion Device Manager: its address and, when known, its name. */
public class AssociatedDevice {
    public final String address;
    public final String name;

    public AssociatedDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AssociatedDevice && ((AssociatedDevice) other).address.equals(address)
                && Objects.equals(((AssociatedDevice) other).name, name);
    }

    @Override
    public int hashCode() {
        return address.hashCode() * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "AssociatedDevice(address=" + address + ", name=" + name + ")";
    }
}
