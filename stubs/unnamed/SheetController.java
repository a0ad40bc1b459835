// Stand-in for Material3's SheetState: whether the sheet shows, set by show and hide.
package unnamed;

public class SheetController {
    public boolean visible;

    public Object show(Object completion) {
        visible = true;
        return kotlin.Unit.INSTANCE;
    }

    public Object hide(Object completion) {
        visible = false;
        return kotlin.Unit.INSTANCE;
    }
}
