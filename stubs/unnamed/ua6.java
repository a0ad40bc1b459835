// Stand-in for one of the Firebase telemetry messages under its minified name, the key of an encoder that q45 registers.
package unnamed;

public final class ua6 {
}
