/*
 * Implements many unrelated callback interfaces in one object, each method casting the stored
 * target to the type its interface needs and passing the call, with its arguments, to a static
 * helper on that type or a related class. The kind only matters in the methods that switch on it:
 * fragment results, task completion, critical sections and canvas operations; the rest ignore it.
 * Because one instance can be handed out as any of these interfaces, the creator must use it only
 * through an interface whose method casts target to the target's actual class, or the call fails
 * with a ClassCastException.
 */
package com.briralin.app.feature.fellowship.fragment;

import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.briralin.app.feature.music.playlist.PlaylistDetailFragment;
import com.briralin.app.feature.paywall.BillingLifecycleClient;
import com.briralin.app.util.immersivemode.ImmersiveModeControllerImpl;
import com.briralin.core.analytics.AnalyticsInitializer;
import com.briralin.core_ui.share.CustomShareBottomDialog;
import com.briralin.groups.ui.stories.chat.BaseStoryChatViewerFragment;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.iterable.iterableapi.IterableActionContext;
import com.iterable.iterableapi.IterableUrlHandler;
import com.simform.refresh.SSPullToRefreshLayout;
import com.snowplowanalytics.core.emitter.Executor;
import com.snowplowanalytics.core.remoteconfiguration.RemoteConfigurationFetcher;

import io.opentelemetry.internal.shaded.jctools.queues.MessagePassingQueue;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class FellowshipCallbackAdapter implements FragmentResultListener, OnCompleteListener, PurchasesResponseListener, OnApplyWindowInsetsListener, IterableUrlHandler, SSPullToRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Continuation, SuccessContinuation, Transformer, MessagePassingQueue.Consumer, ObserverHandle, Executor.ExceptionHandler, EventListener.Factory, NestedScrollView.OnScrollChangeListener, NavigationBarView.OnItemSelectedListener {
    /**
     * Read only by the switching methods; a value not listed in a given switch goes to that
     * switch's default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast anew in each method; being final, it keeps the reference set at
     * construction.
     */
    public final Object target;

    /**
     * Both then overloads ignore kind; this one receives the successful result as a
     * ConfigContainer and returns the Task from the helper called with the target fetch response
     * and that container.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    /**
     * Receives the completed task itself, so the helper gets both the target task and this one;
     * its return value becomes the continuation's result.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FirebaseRemoteConfig.e((Task) this.target, task);
    }

    public FellowshipCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Passes each element straight to the wrapped java.util.function.Consumer without change.
     */
    @Override // io.opentelemetry.internal.shaded.jctools.queues.MessagePassingQueue.Consumer
    public void accept(Object obj) {
        ((Consumer) this.target).accept(obj);
    }

    /**
     * Hands each session event, with the target logger, to the logger's static helper and returns
     * that helper's result as the transformed value.
     */
    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    /**
     * Builds the EventListener for each new OkHttp call from the target listener and that call.
     */
    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    /**
     * Disposing passes the target observer to a static helper in the snapshot-observer file.
     */
    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public void dispose() {
        SnapshotObserverKt.b((SnapshotObserver) this.target);
    }

    /**
     * Kinds 8, 9 and 10 expect an event store, metrics store and uploader; all other kinds treat
     * target as a WorkInitializer, so the kind must match the target's class or the cast fails.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.kind) {
            case 8:
                return ((EventStore) this.target).cleanUp();
            case 9:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 10:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    /**
     * Forwards a failure from the emitter executor together with the target fetcher.
     */
    @Override // com.snowplowanalytics.core.emitter.Executor.ExceptionHandler
    public void handle(Throwable th) {
        RemoteConfigurationFetcher.a((RemoteConfigurationFetcher) this.target, th);
    }

    /**
     * Returns the initializer's answer on whether the URL was handled.
     */
    @Override // com.iterable.iterableapi.IterableUrlHandler
    public boolean handleIterableURL(Uri uri, IterableActionContext iterableActionContext) {
        return AnalyticsInitializer.handleIterableUrl((AnalyticsInitializer) this.target, uri, iterableActionContext);
    }

    /**
     * Returns whatever insets the controller's helper gives back for this view.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ImmersiveModeControllerImpl.applyWindowInsets((ImmersiveModeControllerImpl) this.target, view, windowInsetsCompat);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Kind 2 treats target as a Function0 passed with the task to the billing client; any
        // other kind expects a CompletableDeferred and hands it the finished task.
        switch (this.kind) {
            case 2:
                BillingLifecycleClient.onTaskComplete((Function0) this.target, task);
                return;
            default:
                TasksKt.b((CompletableDeferred) this.target, task);
                return;
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        // Kind 0 sends the result key and bundle to the add-phone-number fragment, kind 1 to the
        // playlist detail fragment, and any other kind to the share dialog.
        switch (this.kind) {
            case 0:
                AddPhoneNumberFragment.onFragmentResultReceived((AddPhoneNumberFragment) this.target, str, bundle);
                return;
            case 1:
                PlaylistDetailFragment.onFragmentResultReceived((PlaylistDetailFragment) this.target, str, bundle);
                return;
            default:
                CustomShareBottomDialog.onFragmentResultReceived((CustomShareBottomDialog) this.target, str, bundle);
                return;
        }
    }

    /**
     * Lets the navigation controller handle the selected item; the returned boolean tells the bar
     * whether to show it as selected.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.e((NavController) this.target, menuItem);
    }

    /**
     * Hands the billing result and purchase list to the billing client's static handler; kind is
     * not read.
     */
    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingLifecycleClient.onPurchasesQueried((BillingLifecycleClient) this.target, billingResult, list);
    }

    /**
     * A pull-to-refresh gesture goes to the story chat viewer fragment held as target.
     */
    @Override // com.simform.refresh.SSPullToRefreshLayout.OnRefreshListener
    public void onRefresh() {
        BaseStoryChatViewerFragment.onPullToRefresh((BaseStoryChatViewerFragment) this.target);
    }

    /**
     * Passes the scroll view and its new and old x and y offsets unchanged to the target's static
     * helper.
     */
    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        sprig.i.b_2.a((sprig.i.b_2) this.target, nestedScrollView, i, i2, i3, i4);
    }

    /**
     * Returns whether the drag handle's helper reports the accessibility action as handled.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    /**
     * Kind 13 draws through the maskable frame layout; any other kind treats target as a
     * NavigationView.
     */
    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        switch (this.kind) {
            case 13:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }
}
