/*
 * Copies CopyState's h and i values, cast to DateValue and Boolean.
 */
package unnamed;

public final class SelectionState {
    public final DateValue date;
    public final Boolean selected;

    public SelectionState(CopyState copy) {
        this.date = (DateValue) copy.h;
        this.selected = (Boolean) copy.i;
    }
}
