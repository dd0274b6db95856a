/*
 * Wraps a Function0 and a selector as a Runnable, so code that posts Runnables can carry a Kotlin
 * lambda. run passes the captured action to one of fifteen static methods, each in a different SDK
 * component, and returns nothing. The selector and action are set once, so each instance takes the
 * same branch every time it runs.
 */
package app.threading;

import androidx.compose.ui.Actual_androidKt;

import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.common.offerings.OfferingsManager;
import com.revenuecat.purchases.deeplinks.WebPurchaseRedemptionHelper;
import com.revenuecat.purchases.identity.IdentityManager;

import io.customer.datapipelines.util.UiThreadRunner;
import io.customer.messaginginapp.ui.bridge.InAppHostViewDelegateImpl;
import io.customer.messaginginapp.ui.bridge.WrapperPlatformDelegate;
import io.customer.sdk.core.util.HandlerMainThreadPoster;
import io.embrace.android.embracesdk.internal.arch.DataCaptureOrchestrator;
import io.embrace.android.embracesdk.internal.comms.api.EndpointLimiter;
import io.embrace.android.embracesdk.internal.delivery.storage.FileStorageServiceImpl;
import io.embrace.android.embracesdk.internal.handler.AndroidMainThreadHandler;

import kotlin.jvm.functions.Function0;

public final class MainThreadRunnable implements Runnable {
    /**
     * The action is passed on as is. Which thread runs it, and whether it runs at all, depends on
     * the static method the selector picks, not on this class.
     */
    public final Function0 action;
    public final int selector;

    public MainThreadRunnable(Function0 function0, int i) {
        this.selector = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        // Values 0 to 13 each have a branch; any other value reaches WrapperPlatformDelegate in
        // the default branch.
        switch (this.selector) {
            case 0:
                HandlerMainThreadPoster.a(this.action);
                return;
            case 1:
                AndroidMainThreadHandler.a(this.action);
                return;
            case 2:
                Actual_androidKt.a(this.action);
                return;
            // Cases 3 to 8 all forward into the RevenueCat SDK, and cases 1 and 10 to 12 into the
            // Embrace SDK.
            case 3:
                DiagnosticsSynchronizer.a(this.action);
                return;
            case 4:
                DiagnosticsTracker.a(this.action);
                return;
            case 5:
                EventsManager.a(this.action);
                return;
            case 6:
                OfferingsManager.a(this.action);
                return;
            case 7:
                WebPurchaseRedemptionHelper.a(this.action);
                return;
            case 8:
                IdentityManager.a(this.action);
                return;
            case 9:
                UiThreadRunner.a(this.action);
                return;
            case 10:
                DataCaptureOrchestrator.a(this.action);
                return;
            case 11:
                EndpointLimiter.a(this.action);
                return;
            case 12:
                FileStorageServiceImpl.a(this.action);
                return;
            case 13:
                InAppHostViewDelegateImpl.a(this.action);
                return;
            default:
                WrapperPlatformDelegate.a(this.action);
                return;
        }
    }
}
