/*
 * Forwards Sprig events to SprigActions: handleEvent for variant 0, handleLifecycleEvent for any
 * other value. No state beyond the variant is kept.
 */
package sprig.dispatch;

import com.userleap.EventListener;
import com.userleap.SprigEvent;

public final class SprigEventListener implements EventListener {
    public final int variant;

    public SprigEventListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onEvent(SprigEvent event) {
        switch (this.variant) {
            case 0:
                SprigActions.handleEvent(event);
                return;
            default:
                SprigActions.handleLifecycleEvent(event);
                return;
        }
    }
}
