/*
 * Lets a DialogDismissHandler be scheduled as a Runnable. run calls
 * DialogDismissHandler.dismissNow on the stored owner for variant 0, and dismissLater for any
 * other value.
 */
package sprig.render;

public final class SprigTaskRunnable implements Runnable {
    final public DialogDismissHandler owner;
    public final int variant;

    public SprigTaskRunnable(DialogDismissHandler dialogDismissHandler, int i) {
        this.variant = i;
        this.owner = dialogDismissHandler;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                DialogDismissHandler.dismissNow(this.owner);
                return;
            default:
                DialogDismissHandler.dismissLater(this.owner);
                return;
        }
    }
}
