/*
 * Gives each ResponseFrame's ordinal a branch number for CommandItem's switch; the table is built
 * once, when the class loads.
 */
package unnamed;

/** The when-branch position of each command result in CommandItem's label switch. */
public final class CommandStatusMapping {
    public static final int[] $SwitchMap$unnamed$h80;

    static {
        // Sized by the enum's count; constants not set below keep 0, which matches no numbered
        // branch.
        int[] map = new int[ResponseFrame.values().length];
        map[ResponseFrame.Done.ordinal()] = 1;
        map[ResponseFrame.Failed.ordinal()] = 3;
        map[ResponseFrame.NoDevice.ordinal()] = 4;
        map[ResponseFrame.Unsupported.ordinal()] = 5;
        map[ResponseFrame.Importing.ordinal()] = 6;
        map[ResponseFrame.Imported.ordinal()] = 7;
        map[ResponseFrame.NotImported.ordinal()] = 8;
        $SwitchMap$unnamed$h80 = map;
    }
}
