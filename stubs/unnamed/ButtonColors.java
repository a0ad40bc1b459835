// Stand-in for Material3's ButtonColors under the name a button's restart block casts to; ButtonPalette is one.
package unnamed;

public interface ButtonColors {
}
