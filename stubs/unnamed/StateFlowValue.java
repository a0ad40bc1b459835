// Stand-in for a state holder (Compose's State) under the name a view model's attach effect reads it by.
package unnamed;

public final class StateFlowValue extends ValueHolder {
}
