/*
 * Implements ActionCallback around an ActionSource; onEvent only null-checks that owner and does
 * nothing else.
 */
package unnamed;

public final class ActionHolder implements ActionCallback {
    public final ActionSource owner;

    public ActionHolder(ActionSource ownerRef) {
        this.owner = ownerRef;
    }

    @Override // unnamed.ActionCallback
    public final void onEvent() {
        this.owner.getClass();
    }
}
