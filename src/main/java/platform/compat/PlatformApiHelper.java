/*
 * Static wrappers over newer platform window-inset, system-bar and SDK-extension calls. Each
 * forwards its arguments to one framework call, and a few fixed values are chosen here.
 */
package platform.compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

public abstract class PlatformApiHelper {
    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static int extensionVersion() {
        // Android R extension id
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static android.view.WindowInsetsAnimationControlListener asInsetsAnimationListener(Object callback) {
        return (android.view.WindowInsetsAnimationControlListener) callback;
    }

    public static void controlInsetsAnimation(android.view.WindowInsetsController controller,
                                              int types,
                                              CancellationSignal cancel,
                                              android.view.WindowInsetsAnimationControlListener listener) {
        // Passes -1 as the duration and a null interpolator, so the caller's listener drives the
        // animation with no preset length or curve. The cancellation signal can end it early.
        controller.controlWindowInsetsAnimation(types, -1, null, cancel, listener);
    }

    public static void applyInsetsAndAlpha(android.view.WindowInsetsAnimationController controller,
                                           Insets insets) {
        // On every update, alpha is fixed at fully opaque and the progress fraction at 0.
        controller.setInsetsAndAlpha(insets, 1.0f, 0f);
    }

    public static void applySystemBarsAppearance(android.view.WindowInsetsController controller,
                                                 int value) {
        // The mask 24 limits which appearance bits change. Bits of value outside the mask are
        // ignored, and bits inside the mask that value leaves unset are cleared.
        controller.setSystemBarsAppearance(value, 24);
    }
}
