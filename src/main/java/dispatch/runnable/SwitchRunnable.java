/*
 * Defers a one-argument call. The constructor captures a target object and a case number. run
 * casts the target to the type that case expects and passes it to a static helper; for cases 3 and
 * 4 it calls a listener method on the target instead. The thirty branches reach camera, Compose,
 * media, paging, Room, WorkManager, Embrace and Facebook SDK code, and none returns a value. An
 * instance is a plain Runnable, so it can be posted to any executor or handler, and the branch
 * runs on whatever thread executes it.
 */
package dispatch.runnable;

import android.os.Bundle;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.paging.LivePagedList;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.work.ListenableFutureKt;

import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.google.common.util.concurrent.ListenableFuture;

import io.embrace.android.embracesdk.internal.session.lifecycle.EmbraceProcessStateService;
import io.embrace.android.embracesdk.internal.utils.MainThreadUtils;

import java.io.File;

import kotlinx.coroutines.Job;

/** Runs one of several single-argument callbacks, chosen by caseId. */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch. It is fixed at construction and never range-checked, so unknown values
     * run the default File-array branch.
     */
    public final int caseId;
    /**
     * The required type depends on caseId: a ViewObserver for 0, a Runnable for 2, a Bundle for
     * 21, a File array for the default. A null target passes every cast, so the callee decides
     * what happens with null.
     */
    public final Object target;

    /**
     * The target comes first and the case number last, the reverse of the argument order in
     * ArgsRunnable's general constructor.
     */
    public SwitchRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * A cast failure appears as a ClassCastException only when run executes, possibly on another
     * thread, so a wrong target type is not caught at construction.
     */
    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ViewObserver.a((ViewObserver)target);
                return;
            case 1:
                EmbraceProcessStateService.a((EmbraceProcessStateService)target);
                return;
            // Case 2 hands its Runnable target on to MainThreadUtils.a, so here one runnable wraps
            // another.
            case 2:
                MainThreadUtils.a((Runnable)target);
                return;
            // Cases 3 and 4 are the only ones that call an interface method on the target itself
            // instead of passing it to a static helper.
            case 3:
                ((CameraStateRegistry.OnOpenAvailableListener)target).onOpenAvailable();
                return;
            case 4:
                ((CameraStateRegistry.OnConfigureAvailableListener)target).onConfigureAvailable();
                return;
            case 5:
                DeferrableSurfaces.b((ListenableFuture)target);
                return;
            case 6:
                Futures.g((CallbackToFutureAdapter.Completer)target);
                return;
            case 7:
                DualSurfaceProcessor.d((DualSurfaceProcessor)target);
                return;
            case 8:
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode)target);
                return;
            case 9:
                ProcessCameraProvider.b((ProcessCameraProvider)target);
                return;
            case 10:
                SilentAudioStream.a((AudioStream.AudioStreamCallback)target);
                return;
            case 11:
                RippleHostView.a((RippleHostView)target);
                return;
            case 12:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager)target);
                return;
            case 13:
                TextInputServiceAndroid.a((TextInputServiceAndroid)target);
                return;
            case 14:
                Carousel.a((Carousel)target);
                return;
            case 15:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector)target);
                return;
            case 16:
                AdsMediaSource.d((AdsMediaSource)target);
                return;
            case 17:
                LivePagedList.e((LivePagedList)target);
                return;
            case 18:
                // The helper sits on the observer class, yet it takes the RoomTrackingLiveData
                // itself as its argument.
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData)target);
                return;
            case 19:
                ListenableFutureKt.e((Job)target);
                return;
            case 20:
                AppEventQueue.b((FlushReason)target);
                return;
            case 21:
                UserDataStore.a((Bundle)target);
                return;
            case 22:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest)target);
                return;
            case 23:
                CodelessMatcher.a((CodelessMatcher)target);
                return;
            case 24:
                CancellationTokenSource.a((CancellationTokenSource)target);
                return;
            case 25:
                // Called through Task's Companion object, with a TaskCompletionSource as the
                // target rather than a Task.
                Task.Companion.f((TaskCompletionSource)target);
                return;
            case 26:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog)target);
                return;
            case 27:
                FetchedAppGateKeepersManager.b((FetchedAppGateKeepersManager.Callback)target);
                return;
            case 28:
                FetchedAppSettingsManager.b((FetchedAppSettingsManager.FetchedAppSettingsCallback)target);
                return;
            // Reached for caseId 29 and any other value outside 0 to 28. The target must be an
            // array of File, since a single File would fail the cast.
            default:
                FileLruCache.a((File[])target);
                return;
        }
    }
}
