// Stand-in for Material3's ScaffoldLayoutContent: the slot ids of a scaffold's subcomposition.
package unnamed;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
