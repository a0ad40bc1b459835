/*
 * Holds the list of BleConnection devices. equals compares the lists through CharUtils.areEqual,
 * and hashCode is the list's own hash, so a null list makes hashCode throw NullPointerException.
 */
package unnamed;

import java.util.List;

public final class UiState {
    public final List<BleConnection> devices;

    public UiState(List list) {
        super();
        this.devices = list;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof UiState)) {
            return false;
        }

        if(!CharUtils.areEqual(this.devices, ((UiState)object).devices)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.devices.hashCode();
    }

    @Override
    public String toString() {
        return "UiState(devices=" + this.devices + ")";
    }
}
