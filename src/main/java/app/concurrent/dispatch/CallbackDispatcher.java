/*
 * Adapts one holder of three captured objects to eight callback interfaces from camera, media,
 * transport, task and transition libraries. Each callback forwards the captured objects, plus the
 * callback's own arguments, to a static method of the owning class. Only attachCompleter and then
 * consult kind; the other callbacks ignore it and always use one fixed target. An instance is
 * therefore only meaningful for the interface its kind was built for. The three captured fields
 * are set once and cast on every call, so their runtime types must match what the chosen target
 * expects.
 */
package app.concurrent.dispatch;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.ClientVersion;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import com.briralin.app.feature.music.cast.CastManagerImpl;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public final class CallbackDispatcher implements OnCompleteListener, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, Consumer, DefaultTrackSelector.TrackInfo.Factory, CancellationSignal.OnCancelListener, OnSuccessListener, Continuation {
    /**
     * Read only by attachCompleter and then. Kinds 2, 3, 4, 8 and the default pick completer
     * targets, and kind 11 and the default pick continuation targets.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameter order differs from field order: kind is the third parameter, placed between second
     * and third.
     */
    public CallbackDispatcher(Object first, Object second, int i, Object third) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Consumer callback: the captured event dispatcher, period id and load data are passed
        // along with the listener received as obj.
        MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.first, (MediaSource.MediaPeriodId) this.second, (MediaLoadData) this.third, (MediaSourceEventListener) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 8 is what the three-argument constructor sets, and it routes to the executor-based
        // helper. Any kind not listed, such as 0 or 11, reaches the coroutine-based helper.
        switch (this.kind) {
            case 2:
                return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) this.first, (DynamicRange) this.second, (Map) this.third, completer);
            case 3:
                return DualSurfaceProcessor.i((DualSurfaceProcessor) this.first, (DynamicRange) this.second, (Map) this.third, completer);
            case 4:
                return ExtensionsManager.a((ClientVersion) this.first, (Context) this.second, (CameraProvider) this.third, completer);
            case 8:
                return ListenableFutureKt.d((Executor) this.first, (String) this.second, (Function0) this.third, completer);
            default:
                return ListenableFutureKt.b((CoroutineContext) this.first, (CoroutineStart) this.second, (Function2) this.third, completer);
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] supports) {
        // The captured parameters and two strings go in front of the renderer index, track group
        // and support flags that the selector supplies.
        return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) this.first, (String) this.second, (String) this.third, i, trackGroup, supports);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs inside the synchronization guard's critical section and returns whatever the
        // scheduler helper returns.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Called when the cancellation signal fires; the two runnables and the transition are
        // forwarded unchanged.
        FragmentTransitionSupport.a((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Passes the cast manager, two Function0 callbacks and the finished task.
        // OnCompleteListener fires for both success and failure, so the task may be either.
        CastManagerImpl.onCastTaskComplete((CastManagerImpl) this.first, (Function0) this.second, (Function0) this.third, task);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success value is cast to ConfigContainer, so this listener must be attached to a
        // task that produces one.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 11 goes to FirebaseRemoteConfig and any other kind to ConfigRealtimeHttpClient.
        // Both receive the two captured tasks ahead of the completed one.
        switch (this.kind) {
            case 11:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.first, (Task) this.second, (Task) this.third, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.first, (Task) this.second, (Task) this.third, task);
        }
    }

    /**
     * Shortcut that fixes kind at 8, so attachCompleter routes to ListenableFutureKt.d with this
     * executor, name string and block.
     */
    public CallbackDispatcher(Executor executor, String str, Function0 function0) {
        this.kind = 8;
        this.first = executor;
        this.second = str;
        this.third = function0;
    }
}
