/*
 * Wraps a Function0 in a Runnable whose run passes it to SprigActions.runAction for variant 0, or
 * to runActionLater for any other value. The function is not invoked here, only passed on.
 */
package sprig.dispatch;

import kotlin.jvm.functions.Function0;

public final class SprigRunnable implements Runnable {
    final public Function0 function;
    public final int variant;

    public SprigRunnable(Function0 function0, int i) {
        this.variant = i;
        this.function = function0;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                SprigActions.runAction(this.function);
                return;
            default:
                SprigActions.runActionLater(this.function);
                return;
        }
    }
}
