/*
 * Static wrappers, each a single call into newer Android APIs: back-callback registration, typed
 * parcelable lookups, BoringLayout measuring and creation, and plain casts.
 */
package compat.api;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c;

public abstract class CompatApiHelpers {

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, c callback) {
        // The fixed priority 1000000 is passed unchanged; the dispatcher sends back events to the
        // highest-priority callback, so this one outranks any registered at a lower priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        // GET_META_DATA asks for each application's meta-data bundle to be filled in.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static BoringLayout.Metrics isBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passes true for fallback line spacing and null for metrics, so a new Metrics object is
        // allocated. The result is null when the text cannot use a BoringLayout.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment align, float spacingMult, float spacingAdd,
            BoringLayout.Metrics metrics, boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // The constructor takes ellipsize and ellipsizedWidth before fallbackLineSpacing, so the
        // arguments are reordered here.
        return new BoringLayout(text, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityStateListener(Object listener) {
        // Unchecked cast; an object of any other type throws ClassCastException.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static Object getContextImageUri(Intent intent) {
        // The typed lookup returns null when the extra is missing or is not a Uri.
        return intent.getParcelableExtra("androidx.browser.customtabs.extra.CONTEXT_IMAGE_DATA_URI", Uri.class);
    }

    public static Object getPendingIntentExtra(Bundle actionBundle) {
        return actionBundle
                .getParcelable("androidx.browser.customtabs.customcontentaction.PENDING_INTENT", PendingIntent.class);
    }

    /**
     * Any Parcelable stored under the key is returned; a missing key yields null.
     */
    public static Object getParcelableExtra(Bundle bundle, String key) {
        return bundle.getParcelable(key, Parcelable.class);
    }
}
