// Stand-in for Compose's SemanticsPropertyReceiver under the minified name that SettingsSwitchListener casts to.
package unnamed;

public interface xt5 extends Registrar {
}
