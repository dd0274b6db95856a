/*
 * Runs one of a fixed set of no-argument static calls chosen by an integer code, so a single
 * Runnable type can be queued wherever a task is expected. The code is fixed at construction, and
 * each run makes exactly one call. Codes 0 to 21 each select their own call, and every other value
 * takes the default branch.
 */
package app.dispatch;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.snowplowanalytics.core.session.ProcessObserver;

import io.embrace.android.embracesdk.internal.ui.FirstDrawDetector;

import sprig.dispatch.g;

public final class StaticCallDispatcher implements Runnable {
   // Selects which static call run() makes
   public final int action;

   /**
    * Stores the code without checking its range. An out-of-range value is not an error; it selects
    * the default call.
    */
   public StaticCallDispatcher(int action) {
      this.action = action;
   }

   @Override
   public final void run() {
      // Each branch returns right after its call, so no case falls through to the next.
      switch (this.action) {
         case 0:
            MetadataIndexer.a();
            return;
         // Several classes have more than one entry here: codes 1 to 3 all go to ModelManager, 9
         // and 10 to AppEventQueue, 13 and 14 to the same tracker class, and 15 and 16 to
         // ActivityLifecycleTracker. Take care to keep each code matched to its call when
         // reordering.
         case 1:
            ModelManager.c();
            return;
         case 2:
            ModelManager.b();
            return;
         case 3:
            ModelManager.a();
            return;
         case 4:
            SuggestedEventsManager.a();
            return;
         case 5:
            ANRDetector.a();
            return;
         case 6:
            DefaultSurfaceProcessor.j();
            return;
         case 7:
            DualSurfaceProcessor.b();
            return;
         case 8:
            AnalyticsUserIDStore.a();
            return;
         case 9:
            AppEventQueue.f();
            return;
         case 10:
            AppEventQueue.c();
            return;
         case 11:
            AppEventsLoggerImpl.Companion.a();
            return;
         case 12:
            UserDataStore.c();
            return;
         case 13:
            InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
            return;
         case 14:
            InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
            return;
         case 15:
            ActivityLifecycleTracker.e();
            return;
         case 16:
            ActivityLifecycleTracker.a();
            return;
         case 17:
            AlarmManagerSchedulerBroadcastReceiver.a();
            return;
         case 18:
            ((ProcessObserver.Companion)null).a();
            return;
         case 19:
            FirstDrawDetector.a();
            return;
         case 20:
            g.c();
            return;
         case 21:
            g.e();
            return;
         // Codes 20 and 21 and the default all go to class g. The default covers code 22 and any
         // negative or larger value.
         default:
            g.d();
            return;
      }
   }
}
