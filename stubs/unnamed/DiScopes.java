// Stand-in for Koin Compose's currentKoinScope under the name the recording screen calls: ViewModelOwners'.
package unnamed;

public final class DiScopes extends ViewModelOwners {
}
