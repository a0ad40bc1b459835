package unnamed;

import java.util.Arrays;

/**
 * One command frame as the device sends it: the command byte and its payload. Equality compares
 * the payload contents.
 */
public final class Frame2 {
    public final int command;
    public final byte[] payload;

    public Frame2(int command, byte[] payload) {
        this.command = command;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame2)) {
            return false;
        }
        Frame2 that = (Frame2) other;
        return this.command == that.command && Arrays.equals(this.payload, that.payload);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.payload) + this.command * 31;
    }

    @Override
    public final String toString() {
        return "Frame(command=" + this.command + ", payload=" + Arrays.toString(this.payload) + ")";
    }
}
