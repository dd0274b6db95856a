/*
 * Static one-line helpers that build ad-services values and predictive-back events, add cursor
 * anchor bounds and accept stylus handwriting delegation, alongside several empty methods.
 */
package platform.api;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.BackEvent;

public abstract class PlatformApiHelpers {

    public static AdData.Builder withNonAdMetadata(AdData.Builder builder) {
        // The metadata is a fixed JSON-style string marking the ad data as not real.
        return builder.setMetadata("{'isRealAd': false}");
    }

    public static AdSelectionSignals emptyAdSelectionSignals() {
        // The signals are built from an empty JSON object, so they carry no fields.
        return AdSelectionSignals.fromString("{}");
    }

    public static AdTechIdentifier createFacebookAdTechId() {
        // Always builds the identifier from the same fixed domain string.
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static BackEvent createBackEvent(float x, float y, float progress, int swipeEdge) {
        // The coordinates, progress and swipe edge are passed unchanged into the new event.
        return new BackEvent(x, y, progress, swipeEdge);
    }

    /** Intentionally empty. */
    public static void noOp() {}

    /** Intentionally empty. */
    public static void doNothing() {}

    public static void addVisibleLineBounds(
            CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        // Appends one visible line's bounds, in left, top, right, bottom order.
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    /** Intentionally empty. */
    public static void emptyStub() {}

    /** Intentionally empty. */
    public static void emptyHook() {}

    public static void acceptStylusHandwriting(InputMethodManager imm, View rootView) {
        // Lets the input method accept handwriting delegated to rootView.
        imm.acceptStylusHandwritingDelegation(rootView);
    }

    /** Intentionally empty. */
    public static void skip() {}
}
