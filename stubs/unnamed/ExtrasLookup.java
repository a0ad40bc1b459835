// Stand-in for lifecycle-viewmodel's defaultViewModelCreationExtras under a name a screen calls: ViewModelExtrasFactory's.
package unnamed;

public final class ExtrasLookup extends ViewModelExtrasFactory {
}
