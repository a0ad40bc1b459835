// Stand-in for Compose foundation's spacedBy alignment lambda under the name the translator settings list gives it.
package unnamed;

public class ArrangementLambda extends AlignmentLambda {
    public ArrangementLambda(int kind) {
        super(kind);
    }
}
