/*
 * Defers a call that needs four values. The constructor captures them in arg1 to arg4, and run
 * later casts them to the types the chosen case needs and passes them to a static helper. Every
 * case passes them in slot order except case 0. The helpers span camera, media preloading,
 * WorkManager scheduling, in-app purchase, event transport and UI code. Nothing is returned, and
 * no field changes after construction. A dedicated constructor builds case 0, so its callers need
 * not know that case 0 reads the slots out of order.
 */
package dispatch.runnable;

import android.content.Context;
import android.view.View;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController;
import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.common.base.Predicate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import sprig.dispatch.g;

/** Runs one of several four-argument callbacks, chosen by caseId. */
public final class ArgsRunnable implements Runnable {
    /**
     * Chooses the branch in run; every value other than 0 to 10 falls to the default.
     */
    public final int caseId;
    /**
     * The four slots are untyped and each case casts them, so what a slot must hold depends on
     * caseId; for example, arg1 is a DefaultScheduler for case 1 but a List for case 7.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * General constructor: the caller must place objects of the types the chosen case casts to, in
     * slot order, or run throws ClassCastException.
     */
    public ArgsRunnable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.caseId = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    /**
     * Always builds case 0. The listener goes into arg4 and the second string into arg3, which is
     * where case 0 reads them, so the parameters reach the helper in the order they are given
     * here.
     */
    public ArgsRunnable(JSONObject jsonObject, String str, ViewOnClickListener listener, String str2) {
        this.caseId = 0;
        this.arg1 = jsonObject;
        this.arg2 = str;
        this.arg4 = listener;
        this.arg3 = str2;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // arg4 is read before arg3 here. A case-0 object built with the general
                // constructor therefore needs the listener in arg4 and the string in arg3.
                ViewOnClickListener.a((JSONObject)arg1, (String)arg2, (ViewOnClickListener)arg4, (String)arg3);
                return;
            case 1:
                DefaultScheduler.b((DefaultScheduler)arg1, (TransportContext)arg2, (TransportScheduleCallback)arg3, (EventInternal)arg4);
                return;
            case 2:
                ImageCapture.e((ImageCapture)arg1, (ImageCapture.OutputFileOptions)arg2, (Executor)arg3, (ImageCapture.OnImageSavedCallback)arg4);
                return;
            case 3:
                DefaultSurfaceProcessor.d((DefaultSurfaceProcessor)arg1, (DynamicRange)arg2, (Map)arg3, (CallbackToFutureAdapter.Completer)arg4);
                return;
            case 4:
                DualSurfaceProcessor.h((DualSurfaceProcessor)arg1, (DynamicRange)arg2, (Map)arg3, (CallbackToFutureAdapter.Completer)arg4);
                return;
            case 5:
                BasePreloadManager.i((BasePreloadManager)arg1, (MediaItem)arg2, (Predicate)arg3, (PreloadException)arg4);
                return;
            case 6:
                BasePreloadManager.j((BasePreloadManager)arg1, (MediaSource)arg2, (Predicate)arg3, (PreloadException)arg4);
                return;
            case 7:
                Schedulers.b((List)arg1, (WorkGenerationalId)arg2, (Configuration)arg3, (WorkDatabase)arg4);
                return;
            case 8:
                InAppPurchaseBillingClientWrapperV2V4.c((InAppPurchaseBillingClientWrapperV2V4)arg1, (Runnable)arg2, (InAppPurchaseUtils.IAPProductType)arg3, (List)arg4);
                return;
            case 9:
                InAppPurchaseBillingClientWrapperV5V7.b((InAppPurchaseBillingClientWrapperV5V7)arg1, (Runnable)arg2, (InAppPurchaseUtils.IAPProductType)arg3, (List)arg4);
                return;
            case 10:
                InternetConnectionRibbonController.hideRibbonAnimated((ConstraintLayout)arg1, (InternetConnectionRibbon)arg2, (View)arg3, (InternetConnectionRibbonController)arg4);
                return;
            // Taken for caseId 11 and for any value not matched above, including negatives. It
            // needs a Context, String, Map and FragmentActivity in slots one to four.
            default:
                g.a((Context)arg1, (String)arg2, (Map)arg3, (FragmentActivity)arg4);
                return;
        }
    }
}
