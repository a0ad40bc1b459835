// Stand-in for lifecycle-viewmodel's CreationExtras under a name the device screen gives it: CreationExtras is one.
package unnamed;

public interface ExtrasHolder extends ua1 {
}
