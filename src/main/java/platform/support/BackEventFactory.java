/*
 * Exposes newer platform back-gesture, flag-storage error and notification progress-style types
 * through plain static calls.
 */
package platform.support;

import android.app.Notification;
import android.os.flagging.AconfigStorageReadException;

public abstract class BackEventFactory {
    public static android.window.BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        // Arguments are forwarded in the order the platform constructor takes them, so callers
        // must keep the two touch coordinates in order.
        return new android.window.BackEvent(touchX, touchY, progress, swipeEdge, frameTimeMillis);
    }

    public static int errorCodeOf(AconfigStorageReadException exception) {
        return exception.getErrorCode();
    }

    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }
}
