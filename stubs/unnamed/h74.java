// Stand-in for Compose runtime's MutableState under its minified name, as a State value too.
package unnamed;

public interface h74 extends MutableState, StateFlowValue {
}
