// Stand-in for androidx's CreationExtras (none are used).
package unnamed;

public final class CreationExtras extends ViewModelExtras {
    public static final CreationExtras EMPTY = new CreationExtras();
}
