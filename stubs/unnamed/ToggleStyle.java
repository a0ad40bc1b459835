// Stand-in for Material3's SwitchColors under the name a toggle's restart block casts to (the stand-in's switch draws no colours).
package unnamed;

public interface ToggleStyle {
}
