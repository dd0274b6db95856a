/*
 * Runs one of four cleanup steps on a stored object, chosen by variant. The object is held as
 * Object and only cast in run, so its real type must match the variant.
 */
package sprig.dispatch;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SprigCleanupRunnable implements Runnable {
    final public Object target;
    public final int variant;

    public SprigCleanupRunnable(Object object, int i) {
        this.variant = i;
        this.target = object;
    }

    @Override
    public final void run() {
        // Variant 0 expects an Activity, 1 a WeakReference, 2 a ViewGroup, and 3 or any other
        // value an AtomicBoolean. A mismatch throws ClassCastException when the runnable executes,
        // not when it is built.
        switch (this.variant) {
            case 0:
                SprigActivityCleaner.clean((Activity) this.target);
                return;
            case 1:
                SprigWeakReferenceCleaner.clean((WeakReference) this.target);
                return;
            case 2:
                SprigActions.clearViews((ViewGroup) this.target);
                return;
            default:
                SprigActions.resetFlag((AtomicBoolean) this.target);
                return;
        }
    }
}
