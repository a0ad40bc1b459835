// Stand-in for lifecycle-viewmodel's defaultViewModelCreationExtras under the names the recording and capture screens call.
package unnamed;

public class ViewModelExtrasFactory {
    public static CreationExtras defaultExtras(n87 owner) {
        return ViewModelStoreOwnerExt.getCreationExtras((ViewModelStoreOwner) owner);
    }

    public static CreationExtras from(n87 owner) {
        return defaultExtras(owner);
    }
}
